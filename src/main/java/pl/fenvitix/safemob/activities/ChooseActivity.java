/*
 * Hosts the start screen. After the base setup it lays out the container, injects itself through
 * the app component, and adds ChooseFragment under its tag only on a fresh start.
 */
package pl.fenvitix.safemob.activities;

import android.os.Bundle;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.welcome.ChooseFragment;

/**
 * The launcher: the first screen, ChooseFragment.
 */
public class ChooseActivity extends BaseActivity {

    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        App.getInstance().getAppComponent().inject(this);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new ChooseFragment(), ChooseFragment.TAG).commit();
        }
    }
}
