/*
 * Immutable event holding one registration id string, fixed at construction and read through its
 * getter.
 */
package pl.fenvitix.safemob.events;

public class SetGcmRegistrationIdEvent {
    private final String registrationId;

    public SetGcmRegistrationIdEvent(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
