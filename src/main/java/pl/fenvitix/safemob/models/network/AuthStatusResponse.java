/*
 * Authentication status reply carrying a status string, access token, device notification code,
 * free-form params and the logged-in Account. The no-arg constructor leaves everything except the
 * two maps null, and the status-only constructor sets just the status. getRefreshToken walks from
 * the account through its TokenInfo rather than keeping its own field.
 */
package pl.fenvitix.safemob.models.network;

import java.util.HashMap;
import java.util.Map;

import pl.fenvitix.safemob.models.Account;

public class AuthStatusResponse {

    private String accessToken;
    private Account account;
    private final Map<String, Object> additionalProperties = new HashMap<>();
    private String notificationUniqueDeviceCode;
    /**
     * Unlike additionalProperties this map can be swapped by setParams, including for null.
     */
    private Map<String, Object> params = new HashMap<>();
    private String status;

    public AuthStatusResponse() {
    }

    public AuthStatusResponse(String status) {
        this.status = status;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Account getAccount() {
        return account;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getNotificationUniqueDeviceCode() {
        return notificationUniqueDeviceCode;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Needs both the account and its token info set; with either one null the chained calls throw
     * NullPointerException.
     */
    public String getRefreshToken() {
        return getAccount().getTokenInfo().getRefreshToken();
    }

    public String getStatus() {
        return status;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setNotificationUniqueDeviceCode(String notificationUniqueDeviceCode) {
        this.notificationUniqueDeviceCode = notificationUniqueDeviceCode;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
