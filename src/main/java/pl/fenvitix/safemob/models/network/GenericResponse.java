package pl.fenvitix.safemob.models.network;

/**
 * A status-only answer of the backend, e.g. SUCCESS or NO_LICENSE.
 */
public class GenericResponse {

    private final String status;

    public GenericResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
