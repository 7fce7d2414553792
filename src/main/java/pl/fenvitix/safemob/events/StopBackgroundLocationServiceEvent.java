/*
 * Fieldless marker event, distinguished from other events solely by its type.
 */
package pl.fenvitix.safemob.events;

public class StopBackgroundLocationServiceEvent {
}
