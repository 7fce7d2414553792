/*
 * Marks the application section: getKey returns ConfigurationElementKey.APPLICATION, and no fields
 * are added.
 */
package pl.fenvitix.data.models.configuration.elements;

public class ConfigurationApplicationElement extends ConfigurationElement {

    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.APPLICATION;
    }
}
