package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;

/**
 * Supplies the session id (the access token under Const.TOKEN_KEY) that the request interceptors send.
 */
public class SessionIdProvider {

    @Inject
    SharedPreferences sharedPreferences;

    private final Context context;

    public SessionIdProvider(Context context) {
        this.context = context;
        App.getInstance().getAppComponent().inject(this);
    }

    public String getSessionId() {
        return sharedPreferences.getString(Const.TOKEN_KEY, null);
    }
}
