package pl.fenvitix.safemob.models;

import android.content.SharedPreferences;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;

import retrofit.RestAdapter;

import timber.log.Timber;

/**
 * Retrofit's log, written to Timber only while "show_release_logs" is on (the REMOTE_LOG_SHOW
 * push turns it on).
 */
public class RetrofitLog implements RestAdapter.Log {

    @Inject
    SharedPreferences sharedPreferences;

    public RetrofitLog() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void log(String message) {
        if (sharedPreferences.getBoolean("show_release_logs", false)) {
            Timber.tag("Retrofit").d(message);
        }
    }
}
