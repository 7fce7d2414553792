/*
 * Gson target for a configuration object whose sections sit under keys spelled like
 * ConfigurationElementKey names. Only six sections are mapped here: APPLICATION, DEVICE, PROFILE,
 * WEB, WEB_CATEGORIES and VEHICLE. Any other key in the JSON is ignored. A key that is missing
 * leaves its field null. getList then gathers the sections that are present into one list of the
 * common base type.
 */
package pl.fenvitix.data.models.configuration.elements;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

public class ConfigurationElements {

    @SerializedName("APPLICATION")
    private ConfigurationApplicationElement configurationApplicationElement;

    @SerializedName("DEVICE")
    private ConfigurationDeviceElement configurationDeviceElement;

    @SerializedName("PROFILE")
    private ConfigurationProfileElement configurationProfileElement;

    @SerializedName("WEB")
    private ConfigurationWebElement configurationWebElement;

    @SerializedName("WEB_CATEGORIES")
    private ConfigurationWebCategoriesElement configurationWebCategoriesElement;

    @SerializedName("VEHICLE")
    private ConfigurationVehicleElement configurationVehicleElement;

    /**
     * Skips null so that sections absent from the JSON never appear in the returned list.
     */
    private void addElement(List<ConfigurationElement> elementsList, ConfigurationElement confElement){
        if (confElement != null){
            elementsList.add(confElement);
        }
    }

    /**
     * Builds a new list on each call, in a fixed order: device, profile, application, web, web
     * categories, vehicle. That order differs from the field declarations. If JSON held only
     * VEHICLE and WEB, the list would be [web, vehicle]. With no sections present the list is
     * empty, never null.
     */
    public List<ConfigurationElement> getList() {
        List<ConfigurationElement> elementsList = new LinkedList<>();

        addElement(elementsList, this.configurationDeviceElement);
        addElement(elementsList, this.configurationProfileElement);
        addElement(elementsList, this.configurationApplicationElement);
        addElement(elementsList, this.configurationWebElement);
        addElement(elementsList, this.configurationWebCategoriesElement);
        addElement(elementsList, this.configurationVehicleElement);

        return elementsList;
    }

}
