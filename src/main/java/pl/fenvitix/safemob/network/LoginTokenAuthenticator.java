package pl.fenvitix.safemob.network;

import android.content.SharedPreferences;

import pl.fenvitix.safemob.utils.Const;

/**
 * TokenAuthenticator for the login API: client-credentials tokens kept under
 * Const.CC_TOKEN_KEY, never refreshed.
 */
public class LoginTokenAuthenticator extends TokenAuthenticator {

    public LoginTokenAuthenticator(SharedPreferences sharedPreferences) {
        super(sharedPreferences, Const.CC_TOKEN_KEY, null);
    }
}
