package pl.fenvitix.safemob.models.network;

import pl.fenvitix.safemob.models.ExternalIdLicense;

/**
 * The backend's answer to a licence request: a status (SUCCESS, NO_LICENSE, WRONG_AUTH,
 * DEVICE_NOT_REGISTERED) and, on SUCCESS, the licence.
 */
public class GetValidLicenseResponse {

    private final String status;
    private ExternalIdLicense license;

    public GetValidLicenseResponse(String status) {
        this.status = status;
    }

    public ExternalIdLicense getLicense() {
        return license;
    }

    public String getStatus() {
        return status;
    }
}
