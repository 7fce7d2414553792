/*
 * Fieldless event type; BaseFragment subscribes to it with an empty handler.
 */
package pl.fenvitix.safemob.events;

public class EmptyEvent {
    public EmptyEvent() {
    }
}
