/*
 * Reply holding a final status and a list of Msisdn entries. The list is created empty with the
 * object, no method swaps it, and getMsisdn returns that same instance for callers to fill.
 */
package pl.fenvitix.safemob.models.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.fenvitix.safemob.models.Msisdn;

public class GetMsisdnsResponse {

    private final Map<String, Object> additionalProperties = new HashMap<>();
    private final List<Msisdn> msisdn = new ArrayList<>();
    private final String status;

    public GetMsisdnsResponse(String status) {
        this.status = status;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public List<Msisdn> getMsisdn() {
        return msisdn;
    }

    public String getStatus() {
        return status;
    }
}
