/*
 * Base for welcome-flow fragments that finishes login with a PIN: it records the logged-in state
 * in shared preferences, then moves to the home screen.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Intent;
import android.content.SharedPreferences;

import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.fragments.BaseFragment;

import rx.Subscription;

public abstract class BaseWelcomeFragment extends BaseFragment {

    public static final String TAG = "BaseWelcomeFragment";
    private Subscription subscription;


    public void logInWithPin(String pin) {

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so HomeActivity can read the values as soon as it starts.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("log_state", true);
        editor.putInt("APP_STATUS", 2);
        editor.putString("pin", pin);
        editor.apply();

        // If the fragment is detached, the preferences are still saved but no navigation happens.
        if (getActivity() != null) {
            Intent mIntent = new Intent(getActivity(), HomeActivity.class);
            mIntent.putExtra("pin", pin);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().finish();
            startActivity(mIntent);
        }
    }

    @Override
    public void onDestroy() {
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
