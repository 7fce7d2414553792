/*
 * Carries one log entry as nine public fields: the tag, message, throwable text, timestamp text,
 * four int flags and the permissions text. The class has no logic beyond assigning them.
 */
package pl.fenvitix.safemob.utils.logger;

/**
 * One log entry as TimberRemoteTree writes it to the realtime database; the flags are 1 or 0.
 */
public class RemoteLog {

    public String tag;
    public String message;
    public String throwable;
    public String dateTime;
    public int connected;
    public int locationEnabled;
    public int isProtected;
    public int licenseAvailable;
    public String permissions;

    /**
     * Parameters come in field order. The four ints are positional, so passing two of them swapped
     * still compiles but stores each under the other's name.
     */
    public RemoteLog(String tag, String message, String throwable, String dateTime, int connected, int locationEnabled, int isProtected, int licenseAvailable, String permissions) {
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
        this.dateTime = dateTime;
        this.connected = connected;
        this.locationEnabled = locationEnabled;
        this.isProtected = isProtected;
        this.licenseAvailable = licenseAvailable;
        this.permissions = permissions;
    }
}
