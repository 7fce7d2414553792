package pl.fenvitix.data.models.configuration.elements;

import com.google.gson.annotations.SerializedName;

/**
 * Profile section of the configuration elements; only the name is read from it.
 */
public class ConfigurationProfileElement extends ConfigurationElement {

    @SerializedName("name")
    private String name;

    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.PROFILE;
    }

    public String getName() {
        return name;
    }
}
