package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;

/**
 * Holder of the client-credentials token of the login API (Const.CC_TOKEN_KEY).
 */
public class ClientCredentialIdProvider {

    @Inject
    SharedPreferences sharedPreferences;

    private final Context context;

    public ClientCredentialIdProvider(Context context) {
        this.context = context;
        App.getInstance().getAppComponent().inject(this);
    }
}
