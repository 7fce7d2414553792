/*
 * Keeps a Context and the app's SharedPreferences, which the constructor injects through the app
 * component.
 */
package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;

/**
 * Holder of the Google sign-in token (Const.GOOGLE_TOKEN_KEY).
 */
public class GoogleSessionIdProvider {

    @Inject
    SharedPreferences sharedPreferences;

    private final Context context;

    public GoogleSessionIdProvider(Context context) {
        this.context = context;
        // context is assigned before injection runs. The preferences field is set only by this
        // call.
        App.getInstance().getAppComponent().inject(this);
    }
}
