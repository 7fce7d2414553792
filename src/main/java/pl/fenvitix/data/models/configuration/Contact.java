package pl.fenvitix.data.models.configuration;

/**
 * An entry of the contact list; the app keeps the list and reads nothing from its entries.
 */
public class Contact {
}
