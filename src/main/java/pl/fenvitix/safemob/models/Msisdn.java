package pl.fenvitix.safemob.models;

/**
 * An entry of GetMsisdnsResponse; the app reads none of its fields.
 */
public class Msisdn {
}
