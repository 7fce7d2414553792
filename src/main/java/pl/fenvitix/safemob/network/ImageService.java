package pl.fenvitix.safemob.network;

import pl.fenvitix.safemob.events.SetProfileImageResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedByteArray;

import rx.Observable;

/**
 * Uploads of the device's profile image; the image comes back from Const.GET_IMAGE_URL.
 */
public interface ImageService {

    @POST("/devices/{deviceId}/profile-image")
    Observable<SetProfileImageResponse> setProfileImage(@Path("deviceId") String deviceId, @Body TypedByteArray image);
}
