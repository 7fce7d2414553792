/*
 * Base type for the configuration sections that the program reads, such as the vehicle section.
 * Each subclass reports which section it is by returning a ConfigurationElementKey from getKey.
 */
package pl.fenvitix.data.models.configuration.elements;

abstract public class ConfigurationElement {

    abstract public ConfigurationElementKey getKey();

    public enum ConfigurationElementKey {
        ALL,
        UNKNOWN,
        ACCOUNT,
        PROFILE,
        DEVICE,
        DEVICE_STATUS,
        LOCATION,
        LOCATION_LIST,
        REMAINDER,
        CONTACT,
        CONTACT_LIST,
        WEB,
        WEB_CATEGORIES,
        WEB_SITES,
        APPLICATION,
        APPLICATION_LIST,
        APPLICATION_GROUP,
        HEALTH,
        NOTIFICATION,
        VEHICLE

    }

}
