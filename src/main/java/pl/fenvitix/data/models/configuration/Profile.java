/*
 * Holds the device's profile data behind getters and setters. The two alert flags have setters but
 * no getters in this class. contactControl stays null until it is set, so readers must check for
 * null.
 */
package pl.fenvitix.data.models.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's own profile. The lists start empty, so a new profile can be filled without checks.
 */
public class Profile {

    private String deviceId;
    private String name;
    private String profileImageUUID;
    /**
     * The int defaults to 0 when it is never set.
     */
    private int notifyLocationInterval;
    private boolean alertEmailEnabled;
    private boolean alertMsisdnEnabled;
    /**
     * Null until setContactControl is called; no default instance is created.
     */
    private ContactControl contactControl;
    /**
     * The getter returns this live list rather than a copy, so adding to the result changes the
     * profile.
     */
    private List<String> statistics = new ArrayList<>();
    /**
     * Also returned as the live list; this class has no setter that replaces it.
     */
    private List<AlertEmail> alertEmail = new ArrayList<>();

    public List<AlertEmail> getAlertEmail() {
        return alertEmail;
    }

    public ContactControl getContactControl() {
        return contactControl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public int getNotifyLocationInterval() {
        return notifyLocationInterval;
    }

    public String getProfileImageUUID() {
        return profileImageUUID;
    }

    public List<String> getStatistics() {
        return statistics;
    }

    public void setAlertEmailEnabled(boolean alertEmailEnabled) {
        this.alertEmailEnabled = alertEmailEnabled;
    }

    public void setAlertMsisdnEnabled(boolean alertMsisdnEnabled) {
        this.alertMsisdnEnabled = alertMsisdnEnabled;
    }

    public void setContactControl(ContactControl contactControl) {
        this.contactControl = contactControl;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifyLocationInterval(int notifyLocationInterval) {
        this.notifyLocationInterval = notifyLocationInterval;
    }

    public void setProfileImageUUID(String profileImageUUID) {
        this.profileImageUUID = profileImageUUID;
    }
}
