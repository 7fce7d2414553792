/*
 * Holds one location update with its time, coordinates, speed and accuracy kept as strings, and a
 * localization type that defaults to ANDROID_FUSED. Both argument constructors copy accuracy into
 * a new properties map under the RADIUS key, but later calls to setAccuracy do not update that
 * entry. id and accuracy are transient, so serializers that skip transient fields leave them out.
 */
package pl.fenvitix.data.models;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import timber.log.Timber;

public class UpdateLocalization {

    private static final String RADIUS = "RADIUS";
    private static final String TAG = "pl.fenvitix.data.models.UpdateLocalization";

    private String createTime;

    private transient String accuracy;

    private transient String id;

    private String latitude;

    private String localizationType = "ANDROID_FUSED";

    private String longitude;

    private Map<String, String> properties;

    private String speed;

    /**
     * properties stays null here, and getProperties returns null until setProperties is called.
     */
    public UpdateLocalization() {
    }

    public UpdateLocalization(String id, String createTime, String latitude, String longitude, String accuracy, String speed) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.createTime = createTime;
        this.properties = new HashMap<>();

        this.accuracy = accuracy;
        this.speed = speed;
        this.properties.put(RADIUS, accuracy);
    }

    /**
     * Same as the constructor above but leaves id null.
     */
    public UpdateLocalization(String createTime, String latitude, String longitude, String accuracy, String speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.createTime = createTime;
        this.properties = new HashMap<>();
        this.accuracy = accuracy;
        this.speed = speed;
        this.properties.put(RADIUS, accuracy);
    }

    public String getAccuracy() {
        return this.accuracy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * Parses createTime into a Joda DateTime; any parse failure is logged and replaced by the
     * current time, so callers never receive null.
     */
    public DateTime getCreateTimeDate() {
        try {
            return new DateTime(getCreateTime());
        } catch (Exception e) {
            Timber.e(e);
            return new DateTime();
        }
    }

    public String getId() {
        return this.id;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLocalizationType() {
        return this.localizationType;
    }

    public String getLongitude() {
        return this.longitude;
    }

    /**
     * Returns the live map, so changes made by the caller change this object.
     */
    public Map<String, String> getProperties() {
        return this.properties;
    }

    public String getSpeed() {
        return this.speed;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocalizationType(String localizationType) {
        this.localizationType = localizationType;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        // speed, localizationType and properties are not included.
        return "UpdateLocalization{id='" + this.id + "', latitude='" + this.latitude + "', longitude='" + this.longitude + "', accuracy='" + this.accuracy + "', createTime='" + this.createTime + "'}";
    }
}
