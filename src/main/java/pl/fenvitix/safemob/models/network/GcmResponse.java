/*
 * Command message with a required command string plus an optional target device id, access code,
 * configuration elements, package name, title, message text and an Integer time. Either
 * constructor sets the command; the two-argument form also sets notifyControlDeviceId, and every
 * other field starts null until its setter runs. The fields are package-private, so classes in
 * this package can read and write them directly as well.
 */
package pl.fenvitix.safemob.models.network;

import pl.fenvitix.data.models.configuration.elements.ConfigurationElements;

public class GcmResponse {

    String accessCode;
    String command;
    ConfigurationElements configurationElements;
    String message;
    String notifyControlDeviceId;
    String packageName;
    /**
     * Boxed Integer, so a caller unboxing getTime without a null check throws NullPointerException
     * when no time was set.
     */
    Integer time;
    String title;

    public GcmResponse(String command, String notifyControlDeviceId) {
        this.command = command;
        this.notifyControlDeviceId = notifyControlDeviceId;
    }

    /**
     * Leaves notifyControlDeviceId null; a target device is added with the two-argument form or
     * with setNotifyControlDeviceId.
     */
    public GcmResponse(String command) {
        this.command = command;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getCommand() {
        return command;
    }

    public ConfigurationElements getConfigurationElements() {
        return configurationElements;
    }

    public String getMessage() {
        return message;
    }

    public String getNotifyControlDeviceId() {
        return notifyControlDeviceId;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setConfigurationElements(ConfigurationElements configurationElements) {
        this.configurationElements = configurationElements;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotifyControlDeviceId(String notifyControlDeviceId) {
        this.notifyControlDeviceId = notifyControlDeviceId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
