/*
 * Tenant configuration entry: a text value keyed by tenant name, language, config code and
 * subcode, with its creation date. The fields have only getters, so they stay null unless set from
 * outside the class.
 */
package pl.fenvitix.safemob.models.network;

import java.util.HashMap;
import java.util.Map;

public class TenantConfig {

    private final Map<String, Object> additionalProperties = new HashMap<>();

    private String configCode;
    private String configSubCode;
    private String createdDate;
    private String language;
    private String tenantName;
    private String text;

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getConfigCode() {
        return configCode;
    }

    public String getConfigSubCode() {
        return configSubCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getText() {
        return text;
    }

    /**
     * Wraps each string field in single quotes without null checks, so an unset language prints as
     * language='null'; the map uses HashMap formatting, giving additionalProperties={} when empty.
     */
    @Override
    public String toString() {
        return "TenantConfig{" +
                "tenantName='" + tenantName + '\'' +
                ", language='" + language + '\'' +
                ", configCode='" + configCode + '\'' +
                ", configSubCode='" + configSubCode + '\'' +
                ", text='" + text + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
