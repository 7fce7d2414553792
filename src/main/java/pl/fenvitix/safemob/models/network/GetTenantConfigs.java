/*
 * Reply listing TenantConfig entries with a status. The no-arg constructor leaves status null
 * while the other sets it, and no setter changes it afterwards. The configurations list is empty
 * at start and getConfigurations exposes it for in-place changes.
 */
package pl.fenvitix.safemob.models.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetTenantConfigs {

    private final Map<String, Object> additionalProperties = new HashMap<>();

    private final List<TenantConfig> configurations = new ArrayList<>();
    private String status;

    public GetTenantConfigs() {
    }

    public GetTenantConfigs(String status) {
        this.status = status;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public List<TenantConfig> getConfigurations() {
        return configurations;
    }

    public String getStatus() {
        return status;
    }
}
