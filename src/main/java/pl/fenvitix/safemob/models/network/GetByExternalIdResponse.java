/*
 * Reply to an external-id lookup: a status and a list of ExternalIdLicense entries. The
 * constructor sets only the status; the license list starts empty and no method replaces it, so
 * licenses are added through the list that getLicense returns.
 */
package pl.fenvitix.safemob.models.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.fenvitix.safemob.models.ExternalIdLicense;

public class GetByExternalIdResponse {

    private final Map<String, Object> additionalProperties = new HashMap<>();
    private final List<ExternalIdLicense> license = new ArrayList<>();
    String status;

    public GetByExternalIdResponse(String status) {
        this.status = status;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public List<ExternalIdLicense> getLicense() {
        return license;
    }

    public String getStatus() {
        return status;
    }
}
