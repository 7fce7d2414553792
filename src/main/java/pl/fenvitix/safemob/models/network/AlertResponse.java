/*
 * Status-only answer to alert posts and configuration element updates, fixed at construction.
 */
package pl.fenvitix.safemob.models.network;

public class AlertResponse {

    private final String status;

    public AlertResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
