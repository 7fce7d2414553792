package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.squareup.picasso.NetworkPolicy;

import pl.fenvitix.data.models.configuration.Profile;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.network.ServerUrl;

/**
 * Loads the device's profile image from the backend.
 */
public class ImageHelper extends BaseHelper {

    private final SharedPreferences sharedPreferences;

    public ImageHelper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The profile's image, or else the one last uploaded from this device; the car avatar while
     * there is none.
     */
    public void loadProfileImage(Profile profile, ImageView imageView, Context context) {
        String uuid = profile.getProfileImageUUID();
        if (uuid == null) {
            uuid = sharedPreferences.getString(Const.PREFS_UPDATED_IMAGE_UUID + Utils.getDeviceId(context), null);
        }
        if (uuid == null) {
            imageView.setImageResource(R.drawable.avatar_car);
            return;
        }
        picasso.load(ServerUrl.of(Const.GET_IMAGE_URL) + uuid)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .transform(new OvalTransformation(uuid))
                .placeholder(R.drawable.avatar_car)
                .into(imageView);
    }
}
