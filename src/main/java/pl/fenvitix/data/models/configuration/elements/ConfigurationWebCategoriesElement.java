/*
 * Marks the web categories section: getKey returns ConfigurationElementKey.WEB_CATEGORIES, and no
 * fields are added.
 */
package pl.fenvitix.data.models.configuration.elements;

public class ConfigurationWebCategoriesElement extends ConfigurationElement {

    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.WEB_CATEGORIES;
    }
}
