/*
 * Marks the device section: getKey returns ConfigurationElementKey.DEVICE, and no fields are
 * added.
 */
package pl.fenvitix.data.models.configuration.elements;

public class ConfigurationDeviceElement extends ConfigurationElement {

    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.DEVICE;
    }
}
