/*
 * Vehicle section of the configuration, filled by Gson from JSON fields of the same names or built
 * directly through its constructors. Every value is a boxed type, so a field missing from the JSON
 * stays null rather than zero or false. The class is Serializable so it can be passed where Java
 * serialization is needed. Its getKey result marks it as the VEHICLE section inside
 * ConfigurationElements.
 */
package pl.fenvitix.data.models.configuration.elements;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Inherits getKey from ConfigurationElement, which is the only member the section list relies on.
 */
public class ConfigurationVehicleElement extends ConfigurationElement implements Serializable {

    @SerializedName("elementType")
    ConfigurationElementKey elementType;

    @SerializedName("make")
    String make;

    @SerializedName("model")
    String model;

    @SerializedName("year")
    Integer year;

    @SerializedName("company")
    String company;

    @SerializedName("fuelType")
    String fuelType;

    /**
     * A Double, so a missing consumption is null and stays distinct from 0.0.
     */
    @SerializedName("fuelConsumption")
    private Double fuelConsumption;
    /**
     * Null when absent, so callers must check it before unboxing to boolean.
     */
    @SerializedName("metric")
    private Boolean metric;

    /**
     * Sets only the element type; all vehicle details start as null.
     */
    public ConfigurationVehicleElement(ConfigurationElementKey elementType) {
        this.elementType = elementType;
    }

    public ConfigurationVehicleElement(ConfigurationElementKey elementType, String make, String model, Integer year, String company, String fuelType, Double fuelConsumption, Boolean metric) {
        this.elementType = elementType;
        this.make = make;
        this.model = model;
        this.year = year;
        this.company = company;
        this.fuelType = fuelType;
        this.fuelConsumption = fuelConsumption;
        this.metric = metric;
    }

    public String getCompany() {
        return company;
    }

    public Double getFuelConsumption() {
        return fuelConsumption;
    }

    public String getFuelType() {
        return fuelType;
    }

    /**
     * Returns VEHICLE every time, whatever elementType holds, so code that sorts sections by key
     * always treats this object as the vehicle section.
     */
    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.VEHICLE;
    }

    public String getMake() {
        return make;
    }

    public Boolean getMetric() {
        return metric;
    }

    public String getModel() {
        return model;
    }

    public Integer getYear() {
        return year;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFuelConsumption(Double fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMetric(Boolean metric) {
        this.metric = metric;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
