/*
 * Fieldless event with an explicit no-argument constructor, so only its type carries meaning.
 */
package pl.fenvitix.safemob.events;

public class UpdateNotificationEvent {
    public UpdateNotificationEvent() {
    }
}
