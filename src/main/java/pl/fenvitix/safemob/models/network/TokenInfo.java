package pl.fenvitix.safemob.models.network;

import com.google.gson.annotations.SerializedName;

/**
 * Tokens issued by the token server: the access token sent with each call and the refresh token
 * that gets a new one.
 */
public class TokenInfo {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
