/*
 * Mutable holder for a device login access code check: a status, the access code and a validTo
 * value, all kept as strings. The only constructor takes all three in the order status,
 * accessCode, validTo, which differs from the field order.
 */
package pl.fenvitix.safemob.models.network;

public class CheckDeviceLoginAccessCodeResponse {

    private String accessCode;
    private String status;
    private String validTo;

    public CheckDeviceLoginAccessCodeResponse(String status, String accessCode, String validTo) {
        this.status = status;
        this.accessCode = accessCode;
        this.validTo = validTo;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getStatus() {
        return status;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
