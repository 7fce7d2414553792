/*
 * License record pairing a license key and type name with its dates, duration, extension flag,
 * allowed component counts and the external ids it is tied to. Only getters exist, so the scalar
 * fields stay null unless filled from outside the class.
 */
package pl.fenvitix.safemob.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalIdLicense {

    private String activationExpireDate;
    private final Map<String, Object> additionalProperties = new HashMap<>();
    private AllowableComponentsNumber allowableComponentsNumber;
    private String createdDate;
    private Integer duration;
    /**
     * Starts empty rather than null and is never reassigned; getExternalIds returns this same
     * list, so callers can add to it in place.
     */
    private final List<String> externalIds = new ArrayList<>();
    private Boolean licenseExtension;
    private String licenseKey;
    private String licenseTypeName;

    public String getActivationExpireDate() {
        return activationExpireDate;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public AllowableComponentsNumber getAllowableComponentsNumber() {
        return allowableComponentsNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getDuration() {
        return duration;
    }

    public List<String> getExternalIds() {
        return externalIds;
    }

    public Boolean getLicenseExtension() {
        return licenseExtension;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getLicenseTypeName() {
        return licenseTypeName;
    }
}
