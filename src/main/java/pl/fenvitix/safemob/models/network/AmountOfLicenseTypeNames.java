package pl.fenvitix.safemob.models.network;

/**
 * Counts of an account's licences by type, carried in Account; the app reads none of them.
 */
public class AmountOfLicenseTypeNames {
}
