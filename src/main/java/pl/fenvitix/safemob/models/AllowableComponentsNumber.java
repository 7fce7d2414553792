package pl.fenvitix.safemob.models;

/**
 * Limits carried in ExternalIdLicense; the app reads none of them.
 */
public class AllowableComponentsNumber {
}
