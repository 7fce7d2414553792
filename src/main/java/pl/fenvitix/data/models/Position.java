/*
 * Room entity for one recorded location reading. It keeps coordinates, altitude, speed, course,
 * accuracy and battery as text, plus four nullable Boolean flags. The two Location-based
 * constructors read an android Location, convert its speed from m/s to km/h and turn numbers into
 * text with String.valueOf. The long constructor takes every stored column as is, and the table
 * read in LocationQueueDAO_Impl builds rows through it. In the Location-based constructors id
 * stays 0, which insert turns into a new database key.
 */
package pl.fenvitix.data.models;

import android.location.Location;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Locale;

@Entity
public class Position implements Serializable{
  /**
   * Stays 0 until the row is stored; insert maps 0 to a new database key but does not write that
   * key back into this field.
   */
  @PrimaryKey(autoGenerate = true)
  long id;
  String deviceId, time, latitude, longitude, altitude, speed, course, accuracy, battery;
  /**
   * Nullable so a flag can be unknown; vibr starts null in both Location constructors while
   * charging, success and armed start false.
   */
  Boolean charging, success, armed, vibr;
  String activity;

  /**
   * Defaults are set first and then overwritten, except success, which stays false. A null
   * location or status throws NullPointerException, and a null battery level is stored as the text
   * null by String.valueOf.
   */
  public Position(String deviceId, Location location, BatteryStatus status, Boolean armed, Boolean vibr, String activity) {
    latitude = "0.0";
    longitude = "0.0";
    altitude = "0.0";
    speed = "0.0";
    course = "0.0";
    accuracy = "0.0";
    battery = "0.0";
    charging = false;
    success = false;
    this.vibr = null;
    this.armed = false;
    this.activity = "";

    this.deviceId = deviceId;
    this.time = String.valueOf(location.getTime());
    this.latitude = String.valueOf(location.getLatitude());
    this.longitude = String.valueOf(location.getLongitude());
    this.altitude = String.valueOf(location.getAltitude());
    // m/s to km/h
    this.speed = String.format(Locale.US, "%.2f", (location.getSpeed() * 3.6f));
    this.course = String.valueOf(location.getBearing());
    this.accuracy = String.valueOf(location.getAccuracy());
    this.battery = String.valueOf(status.getLevel());
    this.charging = status.getCharging();
    this.armed = armed;
    this.vibr = vibr;
    this.activity = activity;
  }

  /**
   * Takes each column value exactly as stored, with no conversion or defaults.
   */
  public Position(long id, String deviceId, String time, String latitude, String longitude, String altitude, String speed, String course, String accuracy, String battery, Boolean charging, Boolean success, Boolean armed, Boolean vibr, String activity) {
    this.id = id;
    this.deviceId = deviceId;
    this.time = time;
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.speed = speed;
    this.course = course;
    this.accuracy = accuracy;
    this.battery = battery;
    this.charging = charging;
    this.success = success;
    this.armed = armed;
    this.vibr = vibr;
    this.activity = activity;
  }

  /**
   * Fills only the Location-derived fields; deviceId stays null, while battery, charging, success,
   * armed, vibr and activity keep the defaults set just above.
   */
  public Position(Location location) {
    latitude = "0.0";
    longitude = "0.0";
    altitude = "0.0";
    speed = "0.0";
    course = "0.0";
    accuracy = "0.0";
    battery = "0.0";
    charging = false;
    success = false;
    vibr = null;
    armed = false;
    activity = "";

    this.time = String.valueOf(location.getTime());
    this.latitude = String.valueOf(location.getLatitude());
    this.longitude = String.valueOf(location.getLongitude());
    this.altitude = String.valueOf(location.getAltitude());
    // m/s to km/h
    this.speed = String.format(Locale.US, "%.2f", (location.getSpeed() * 3.6f));
    this.course = String.valueOf(location.getBearing());
    this.accuracy = String.valueOf(location.getAccuracy());
  }

  public String getAccuracy() {
    return accuracy;
  }

  public String getActivity() {
    return activity;
  }

  public String getAltitude() {
    return altitude;
  }

  public Boolean getArmed() {
    return armed;
  }

  public String getBattery() {
    return battery;
  }

  public Boolean getCharging() {
    return charging;
  }

  public String getCourse() {
    return course;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public long getId() {
    return id;
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public String getSpeed() {
    return speed;
  }

  public Boolean getSuccess() {
    return success;
  }

  public String getTime() {
    return time;
  }

  public Boolean getVibr() {
    return vibr;
  }

  public void setAccuracy(String accuracy) {
    this.accuracy = accuracy;
  }

  public void setActivity(String activity) {
    this.activity = activity;
  }

  public void setAltitude(String altitude) {
    this.altitude = altitude;
  }

  public void setArmed(Boolean armed) {
    this.armed = armed;
  }

  public void setBattery(String battery) {
    this.battery = battery;
  }

  public void setCharging(Boolean charging) {
    this.charging = charging;
  }

  public void setCourse(String course) {
    this.course = course;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public void setSpeed(String speed) {
    this.speed = speed;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public void setVibr(Boolean vibr) {
    this.vibr = vibr;
  }

  /**
   * Prints only the device id, latitude, longitude and speed.
   */
  @Override
  public String toString() {
    return "Position{" + "deviceId='" + deviceId + '\''
            + ", latitude='" + latitude + '\''
            + ", longitude='" + longitude + '\''
            + ", speed='" + speed + '\''
            + '}';
  }
}
