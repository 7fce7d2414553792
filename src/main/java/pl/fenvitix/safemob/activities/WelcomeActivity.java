/*
 * Hosts WelcomeProfileFragment. After the base setup it lays out the container, injects itself,
 * and adds the fragment under its tag only when not restoring from saved state, so no duplicate is
 * stacked.
 */
package pl.fenvitix.safemob.activities;

import android.os.Bundle;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.welcome.WelcomeProfileFragment;

/**
 * The welcome wizard: the vehicle profile form.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        App.getInstance().getAppComponent().inject(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new WelcomeProfileFragment(), WelcomeProfileFragment.TAG).commit();
        }
    }
}
