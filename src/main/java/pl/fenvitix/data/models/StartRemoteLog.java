package pl.fenvitix.data.models;

/**
 * Gson target for the REMOTE_LOG_START push. duration is the logging time in minutes, as text.
 */
public class StartRemoteLog {

    private String duration;

    public String getDuration() {
        return duration;
    }
}
