/*
 * Hosts the home screen. onCreate injects dependencies, listens for a finish broadcast and puts a
 * DashboardNewFragment into the container. A profile photo is chosen through pickProfileImage,
 * which asks for the camera permission when it is missing and otherwise opens the CropImage
 * picker. The picker's result reaches onActivityResult, which only stores the URI and sets
 * showUri. onPostResume then adds a PictureEditorFragment for that URI, so the fragment
 * transaction runs once the activity has resumed.
 */
package pl.fenvitix.safemob.activities;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.cropper.CropImage;
import pl.fenvitix.safemob.fragments.PictureEditorFragment;
import pl.fenvitix.safemob.fragments.config.home.DashboardNewFragment;
import pl.fenvitix.safemob.network.EndpointService;

import timber.log.Timber;

public class HomeActivity extends BaseActivity {
    /**
     * Must be registered in onCreate, because registerForActivityResult throws once the activity
     * has started.
     */
    private ActivityResultLauncher<String> cameraPermissionResultUploadImage;

    /**
     * Carries the picked photo from onActivityResult to onPostResume.
     */
    private Uri pickedPhotoUri;
    /**
     * showUri marks an editor waiting to be opened. It is cleared after one commit, so later
     * resumes do not add a second editor.
     */
    private boolean showPermission, showUri;

    @Inject
    EndpointService endpointService;

    /**
     * Finishes this activity when the action registered in onCreate arrives; the intent's extras
     * are not read.
     */
    private final BroadcastReceiver finishingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };


    /**
     * Reuses a fragment found under DashboardNewFragment.TAG, or creates one, and gives it an
     * empty argument Bundle. It replaces the container only when that fragment is not already
     * added, so calling this again does not stack a second dashboard.
     */
    private void showDashboardFragment(Boolean closeMonitorScreen) {
        Fragment dashboardFragment = getSupportFragmentManager().findFragmentByTag(DashboardNewFragment.TAG);
        Bundle bundle = new Bundle();
        if (dashboardFragment == null) {
            dashboardFragment = new DashboardNewFragment();
        }

        dashboardFragment.setArguments(bundle);

        if (!dashboardFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, dashboardFragment, DashboardNewFragment.class.getName()).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Timber.d("On activity result " + requestCode + " " + resultCode);
        // Every result code for request 1289 starts the background location service, including a
        // cancelled one.
        if (requestCode == 1289) {
            App.getInstance().runBackgroundLocationService();
        }
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            pickedPhotoUri = CropImage.getPickImageResultUri(this, intent);

            // A null URI leaves showUri false, so no editor opens.
            if (pickedPhotoUri != null) {
                showUri = true;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userconfig);
        App.getInstance().getAppComponent().inject(this);
        Timber.d("onCreate");
        // RECEIVER_NOT_EXPORTED exists from API 33 and stops other apps from delivering this
        // action. Older versions use the overload that takes no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(finishingReceiver, new IntentFilter("pl.fenvitix.finish_wizard"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishingReceiver, new IntentFilter("pl.fenvitix.finish_wizard"));
        }
        App.getInstance().getRemoteConfig();
        // A granted permission calls pickProfileImage again, which now finds the camera allowed
        // and opens the picker. A denial does nothing.
        cameraPermissionResultUploadImage = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                pickProfileImage();
            }
        });
        // Runs after setContentView, because the transaction targets R.id.container from that
        // layout.
        showDashboardFragment(false);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate. Leaving the receiver registered past onDestroy
        // would leak the activity.
        unregisterReceiver(finishingReceiver);
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // The editor is committed here rather than in onActivityResult, because a transaction
        // committed before fragment state is restored throws IllegalStateException.
        if (showUri) {
            // add, not replace, keeps the dashboard underneath, and addToBackStack lets Back
            // remove only the editor.
            getSupportFragmentManager().beginTransaction().add(R.id.container, PictureEditorFragment.newInstance(pickedPhotoUri, deviceId)).addToBackStack(null).commit();
            showUri = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        switch (permsRequestCode) {
            case 111:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    }
                }
                break;
        }
    }

    public void pickProfileImage() {
        // Once the permission is granted, the callback registered in onCreate calls this method
        // again, which then opens the picker.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            cameraPermissionResultUploadImage.launch(Manifest.permission.CAMERA);
            showPermission = true;
        } else {
            // The picker's result returns through onActivityResult with
            // CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE.
            CropImage.startPickImageActivity(this);
        }
    }
}
