/*
 * Hosts DashboardMapFragment. After the base setup it lays out the container, injects itself and
 * adds the fragment under its tag.
 */
package pl.fenvitix.safemob.activities;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.config.home.DashboardMapFragment;

/**
 * The map dashboard of a device with no parent account.
 */
public class DashboardMapActivity extends BaseActivity {

    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        App.getInstance().getAppComponent().inject(this);
        // A restored instance already holds the fragment, so it is added only when
        // savedInstanceState is null.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new DashboardMapFragment(), DashboardMapFragment.TAG).commit();
        }
    }
}
