package pl.fenvitix.safemob.events;

/**
 * The end of the registration: the invitation code the parents' alert carries.
 */
public class ConfigurationFinishedEvent {

    private final String invitationCode;

    public ConfigurationFinishedEvent(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    @Override
    public String toString() {
        return "ConfigurationFinishedEvent{invitationCode='" + invitationCode + "'}";
    }
}
