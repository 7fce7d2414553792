package pl.fenvitix.safemob.models;

/**
 * An entry of GetEmailsResponse; the app reads none of its fields.
 */
public class Email {
}
