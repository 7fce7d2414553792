/*
 * Empty marker class whose instances carry no data beyond their type.
 */
package pl.fenvitix.safemob.events.ui;

public class UpdateDashboardEvent {
}
