/*
 * Retrofit 1 declarations of the device API. Each method returns an RxJava Observable, and the
 * HTTP call runs only when that Observable is subscribed. The deviceId path parameter picks the
 * device each resource belongs to.
 */
package pl.fenvitix.safemob.network;

import java.util.List;
import java.util.Map;

import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.data.models.configuration.Configuration;
import pl.fenvitix.safemob.models.network.AlertResponse;
import pl.fenvitix.safemob.models.network.ConfigurationElementsResponse;
import pl.fenvitix.safemob.models.network.GenericResponse;
import pl.fenvitix.safemob.models.network.GetConfigurationResponse;
import pl.fenvitix.safemob.models.network.GetValidLicenseResponse;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * The device API of the backend, under Const.ENDPOINT_URL. Every resource belongs to one device.
 */
public interface EndpointService {

    @GET("/devices/{deviceId}/configuration")
    Observable<GetConfigurationResponse> getConfiguration(@Path("deviceId") String deviceId);

    /**
     * sentTime goes in the query string, while the Configuration travels as the request body.
     */
    @PUT("/devices/{deviceId}/configuration")
    Observable<GenericResponse> setConfiguration(@Path("deviceId") String deviceId, @Query("sentTime") String sentTime, @Body Configuration configuration);

    /**
     * A list query parameter repeats the key once per element: ["a", "b"] gives ?key=a&key=b.
     */
    @GET("/devices/{deviceId}/configuration/elements")
    Observable<ConfigurationElementsResponse> getConfigurationElements(@Query("key") List<String> elementKeys, @Path("deviceId") String deviceId);

    /**
     * The map becomes the request body, and the answer is an AlertResponse, as with alertParents.
     */
    @PUT("/devices/{deviceId}/configuration/elements")
    Observable<AlertResponse> setConfigurationElements(@Body Map<String, Object> elements, @Path("deviceId") String deviceId);

    @GET("/devices/{deviceId}/license")
    Observable<GetValidLicenseResponse> getValidLicense(@Path("deviceId") String deviceId);

    @FormUrlEncoded
    @PUT("/devices/{deviceId}/push-token")
    Observable<GenericResponse> setGCMRegistrationId(@Path("deviceId") String deviceId, @Field("registrationId") String registrationId);

    /**
     * The version travels in the User-Agent header that EndpointRequestInterceptor sets.
     */
    @PUT("/devices/{deviceId}/user-agent")
    Observable<GenericResponse> updateUserAgentVersion(@Path("deviceId") String deviceId);

    /**
     * Sends the four values as form fields of a single alert post.
     */
    @FormUrlEncoded
    @POST("/devices/{deviceId}/alerts")
    Observable<AlertResponse> alertParents(@Path("deviceId") String deviceId, @Field("createTime") String createTime, @Field("type") String type, @Field("value") String value, @Field("alertSMSstat") String alertSMSstat);

    @POST("/devices/{deviceId}/localizations")
    Observable<GenericResponse> updateLocalization(@Path("deviceId") String deviceId, @Body UpdateLocalization localization);
}
