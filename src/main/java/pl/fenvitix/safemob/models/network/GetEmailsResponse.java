/*
 * Reply holding a final status and a list of Email entries. The list starts empty, is never
 * reassigned and is returned live by getEmail, so entries are added by changing that returned
 * list.
 */
package pl.fenvitix.safemob.models.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.fenvitix.safemob.models.Email;

public class GetEmailsResponse {

    private final Map<String, Object> additionalProperties = new HashMap<>();
    private final List<Email> email = new ArrayList<>();
    private final String status;

    public GetEmailsResponse(String status) {
        this.status = status;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public List<Email> getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }
}
