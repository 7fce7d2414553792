/*
 * Serializable reply pairing a status with a ConfigurationElements payload; Gson maps the "status"
 * and "elements" keys onto the package-private fields. The constructor sets both, and the setters
 * can replace either.
 */
package pl.fenvitix.safemob.models.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pl.fenvitix.data.models.configuration.elements.ConfigurationElements;

/**
 * Java serialization of this object also writes the elements field, so a non-null value must
 * itself be Serializable.
 */
public class ConfigurationElementsResponse implements Serializable {

    @SerializedName(value = "status")
    String status;

    @SerializedName(value = "elements")
    ConfigurationElements elements;

    public ConfigurationElementsResponse(String status, ConfigurationElements elements) {
        this.status = status;
        this.elements = elements;
    }

    public ConfigurationElements getElements() {
        return elements;
    }

    public String getStatus() {
        return status;
    }

    public void setElements(ConfigurationElements elements) {
        this.elements = elements;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
