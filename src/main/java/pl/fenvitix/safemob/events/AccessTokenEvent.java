/*
 * Carries one access token string as an event payload, read back through its getter.
 */
package pl.fenvitix.safemob.events;

public class AccessTokenEvent {
    String accessToken;

    public AccessTokenEvent(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
