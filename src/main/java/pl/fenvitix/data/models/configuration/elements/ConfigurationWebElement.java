/*
 * Marks the web section: getKey returns ConfigurationElementKey.WEB, and no fields are added.
 */
package pl.fenvitix.data.models.configuration.elements;

public class ConfigurationWebElement extends ConfigurationElement {

    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.WEB;
    }
}
