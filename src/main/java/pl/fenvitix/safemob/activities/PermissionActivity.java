/*
 * Shows the permission screen and, until it has been closed with its button, an information dialog
 * about location. onCreate sets the layout, injects dependencies, then adds the PermissionFragment
 * and shows the dialog. Injection must come before the dialog, because the dialog reads the
 * injected sharedPreferences. Back is redirected to a confirmation dialog whose OK closes this
 * activity together with the others of the same task affinity.
 */
package pl.fenvitix.safemob.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pl.fenvitix.data.models.SecondScreenContent;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment;

import timber.log.Timber;

public class PermissionActivity extends BaseActivity {

    /**
     * Shows the permission screen. A fragment restored under its tag is kept, and a new one is
     * added only when none is found.
     */
    private void setProperScreen() {
        Fragment permissionsFragment = getSupportFragmentManager().findFragmentByTag(PermissionFragment.TAG);
        if (permissionsFragment == null) {
            permissionsFragment = new PermissionFragment();
            // Tagging with PermissionFragment.TAG lets the lookup above find this fragment after
            // the activity is recreated. It is also added to the back stack under the class name.
            getSupportFragmentManager().beginTransaction().add(R.id.container, permissionsFragment, PermissionFragment.TAG).addToBackStack(PermissionFragment.class.getName()).commit();
        }
    }

    /**
     * Cancel only dismisses the dialog. OK calls finishAffinity, which closes this activity and
     * those below it that share its affinity.
     */
    private void showExitDialog() {
        new AlertDialog.Builder(this, R.style.car_track_dialog)
                .setMessage(getResources().getString(R.string.are_you_sure))
                .setTitle(getResources().getString(R.string.quit))
                .setPositiveButton(getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishAffinity();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private void showLocationInfoDialog() {
        // The flag is written only by the close button. Dismissing the dialog any other way leaves
        // the flag false, so the dialog appears again on the next onCreate.
        if (!sharedPreferences.getBoolean("localization-dialog-shown", false)) {
            final AlertDialog.Builder customAlertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
            View customOTPResponseView = View.inflate(this, R.layout.dialog_localization, null);
            final AlertDialog dialog = customAlertDialog.setTitle("").setView(customOTPResponseView).create();
            // Without second-screen content or its main description, the text from the layout
            // stays unchanged.
            if (secondScreenContent != null && secondScreenContent.getMain_desc() != null) {
                TextView textView = customOTPResponseView.findViewById(R.id.contentBL);
                textView.setText(secondScreenContent.getMain_desc());
            }
            customOTPResponseView.findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Save pref!!!
                    sharedPreferences.edit().putBoolean("localization-dialog-shown", true).apply();
                    dialog.dismiss();
                }
            });
            Timber.d("show location dialog");
            dialog.show();
        }
    }

    /**
     * Back never pops the fragment back stack here; it always asks before quitting.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Timber.d("onCreate");
        App.getInstance().getAppComponent().inject(this);
        // Runs after injection and before the dialog, so the fragment sits under the dialog once
        // it opens.
        setProperScreen();
        showLocationInfoDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
