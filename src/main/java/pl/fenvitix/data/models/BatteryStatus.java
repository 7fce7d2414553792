/*
 * Holds a battery level and a charging flag; the no-argument form starts at level 0.0, not
 * charging, and there are no setters.
 */
package pl.fenvitix.data.models;

public class BatteryStatus {
  Double level;
  Boolean charging;

  public BatteryStatus(Double level, Boolean charging) {
    this.level = level;
    this.charging = charging;
  }

  public BatteryStatus() {
    this.level = 0.0;
    this.charging = false;
  }

  public Boolean getCharging() {
    return charging;
  }

  public Double getLevel() {
    return level;
  }
}
