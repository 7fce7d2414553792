/*
 * Carries no fields, so an instance conveys nothing beyond its type.
 */
package pl.fenvitix.data.events;

public class StopRemoteLoggingEvent {
}
