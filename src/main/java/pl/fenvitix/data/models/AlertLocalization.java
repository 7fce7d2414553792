/*
 * Room entity row for one alert tied to a named place. It holds a type, a place name, a creation
 * time, coordinates and radius, all as strings, plus a Boolean SMS status and an auto-numbered
 * uid. Plain getters and setters read and write each field, and nothing here checks or converts
 * values.
 */
package pl.fenvitix.data.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AlertLocalization {
  /**
   * These four string values are not referenced anywhere in this class; setType accepts any
   * string, not only these.
   */
  public static final String PANIC = "panic";
  public static final String IN = "in";
  public static final String OUT = "out";
  public static final String UNCHECKED = "unchecked";

  /**
   * Room assigns uid on insert when it is 0, so new objects can leave it unset; it is the only
   * public field and has no getter or setter.
   */
  @PrimaryKey(autoGenerate = true)
  public int uid;


  /**
   * The transient modifier keeps id out of standard Java serialization.
   */
  @NonNull
  @ColumnInfo(name = "id")
  private transient String id;

  /**
   * The uuid field is stored under the column vel_id, so SQL against this table must use that
   * name, not uuid.
   */
  @ColumnInfo(name = "vel_id")
  private String uuid;

  @NonNull
  @ColumnInfo(name = "type")
  private String type;

  @NonNull
  @ColumnInfo(name = "locationName")
  private String locationName;

  @ColumnInfo(name = "createTime")
  private String createTime;

  @ColumnInfo(name = "alertSMSstat")
  private Boolean alertSMSstat;

  @ColumnInfo(name = "latitude")
  private String latitude;

  @ColumnInfo(name = "radius")
  private String radius;

  @ColumnInfo(name = "longitude")
  private String longitude;

  public AlertLocalization() {}


  /**
   * Sets no id, uuid, radius or SMS flag; those stay null until their setters run.
   */
  public AlertLocalization(String type, String locationName, String createTime, String latitude,
      String longitude) {
    this.type = type;
    this.locationName = locationName;
    this.createTime = createTime;
    this.latitude = latitude;
    this.longitude = longitude;
  }
  /**
   * Same as the constructor above but also fills id; uuid, radius and alertSMSstat still start
   * null.
   */
  public AlertLocalization(String id, String type, String locationName, String createTime, String latitude,
                           String longitude) {
    this.id = id;
    this.type = type;
    this.locationName = locationName;
    this.createTime = createTime;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public Boolean getAlertSMSstat() {
    return alertSMSstat;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getId() {
    return id;
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLocationName() {
    return locationName;
  }

  public String getLongitude() {
    return longitude;
  }

  public String getRadius() {
    return radius;
  }

  public String getType() {
    return type;
  }

  public String getUuid() {
    return uuid;
  }

  public void setAlertSMSstat(Boolean alertSMSstat) {
    this.alertSMSstat = alertSMSstat;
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

  public void setLocationName(String locationName) {
    this.locationName = locationName;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public void setRadius(String radius) {
    this.radius = radius;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Lists every field except uid and radius, quoting the string ones; null values print as the
   * word null.
   */
  @Override
  public String toString() {
    return "AlertLocalization{"
        + "id='" + id + '\''
        + ", type='" + type + '\''
        + ", locationName='" + locationName + '\''
        + ", uuid='" + uuid + '\''
        + ", createTime='" + createTime + '\''
        + ", alertSMSstat=" + alertSMSstat
        + ", latitude='" + latitude + '\''
        + ", longitude='" + longitude + '\''
        + '}';
  }
}
