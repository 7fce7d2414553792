/*
 * Event carrying one long; getMinutes and setMinutes both read and write the same duration field
 * that the constructor sets.
 */
package pl.fenvitix.data.events;

public class StartRemoteLoggingEvent {

    long duration;

    public StartRemoteLoggingEvent(long duration) {
        this.duration = duration;
    }

    public long getMinutes() {
        return duration;
    }

    public void setMinutes(long minutes) {
        this.duration = minutes;
    }
}
