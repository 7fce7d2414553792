/*
 * Abstract base for the app's fragments that gives each subclass injected services, EventBus
 * delivery while resumed, screen-view analytics, hint and soft-keyboard handling for focused
 * fields, back-press routing through BaseActivity, and shared dialogs, snackbars and permission
 * checks. Injection runs first in onCreate, so injected fields are null before it. The fragment is
 * registered on the bus in onResume and unregistered in onPause, so @Subscribe handlers in
 * subclasses fire only while the fragment is resumed. onFocusChange records the last focused view
 * in currentFocusedView, and hideSoftKeyboard reads it from there.
 */
package pl.fenvitix.safemob.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.SecondScreenContent;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.BaseActivity;
import pl.fenvitix.safemob.events.EmptyEvent;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.ImageHelper;
import pl.fenvitix.safemob.utils.Utils;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment implements View.OnFocusChangeListener,
        BackPressable {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Shared bus, filled by injection in onCreate; registration with it follows onResume and
     * onPause.
     */
    @Inject
    protected EventBus eventBus;
    @Inject
    protected ConfigurationManager configurationManager;
    @Inject
    public ImageHelper imageHelper;
    @Inject
    protected DeviceInfo deviceInfo;

    @Inject
    protected SharedPreferences sharedPreferences;

    @Inject
    protected Context appContext;

    @Inject
    protected DateTimeFormatter dateTimeFormatter;

    /**
     * Set in onCreate from Utils.getDeviceId rather than by injection, so it stays null until
     * onCreate has run.
     */
    protected String deviceId;
    @Inject
    protected LicenseManager licenseManager;

    @Inject
    public EndpointService endpointService;


    @Inject
    public LocationManager locationManager;

    protected Toolbar toolbar;

    /**
     * Returns the fully qualified runtime class name, so each subclass gets a distinct default
     * title without overriding.
     */
    public String getTitle() {
        return this.getClass().getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before anything touches the @Inject fields, which stay null until this call
        // fills them.
        App.getInstance().getAppComponent().inject(this);
        // requireContext throws when the fragment is not attached, which cannot happen here
        // because onAttach runs before onCreate.
        deviceId = Utils.getDeviceId(requireContext());
    }

    /**
     * Does nothing until some view has gained focus through onFocusChange; otherwise it hides the
     * keyboard for the last focused view, even if that view has since lost focus.
     */
    public void hideSoftKeyboard() {
        if (currentFocusedView != null) {
            hideSoftKeyboard(currentFocusedView);
        }
    }

    /**
     * Hides the keyboard through the view's window token, with flag 0 meaning no extra hide
     * options; skipped when getActivity is null.
     */
    public void hideSoftKeyboard(View view) {
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows a one-button message dialog whose positive button only dismisses it; does nothing
     * unless the fragment is attached.
     */
    public void showHintDialog(String message) {
        if (getActivity() != null && isAdded()) {

            AlertDialog.Builder hintDialogBuilder = new AlertDialog.Builder(getActivity(),
                    R.style.car_track_dialog)
                    .setMessage(message)
                    .setPositiveButton(getResources().getString(android.R.string.yes),
                            (dialog, which) -> {
                            });


            AlertDialog hintDialog = hintDialogBuilder.create();
            hintDialog.show();
        }
    }

    /**
     * Logs a SCREEN_VIEW analytics event with both screen name and screen class set to the runtime
     * class name. Because onViewCreated and onResume both call it, a screen shown for the first
     * time logs twice. Exceptions are caught and logged so an analytics failure does not break the
     * lifecycle callback.
     */
    private void setProperScreenName() {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(getContext());
            if (getActivity() != null) {
                Bundle b = new Bundle();
                b.putString(FirebaseAnalytics.Param.SCREEN_NAME, this.getClass().getName());
                b.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
                instance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, b);
            }
        } catch (Exception e) {
            Timber.e(e, "Failed to set screen");
        }
    }

    protected View currentFocusedView;

    /**
     * Moves an EditText's hint into its tag while it has focus and puts it back on blur, so the
     * hint disappears during typing. The restore reads currentFocusedView, the last view to gain
     * focus, rather than the view passed in. None of this runs unless a subclass sets this
     * fragment as the focus listener on its fields.
     */
    @Override
    public void onFocusChange(View view, boolean isFocused) {
        if (isFocused) {
            currentFocusedView = view;
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setTag(editText.getHint());
                editText.setHint("");
            }
        } else {
            if (currentFocusedView instanceof EditText) {
                EditText editText = (EditText) currentFocusedView;
                editText.setHint((CharSequence) editText.getTag());
            }
        }
    }

    /**
     * SHOW_IMPLICIT marks the request as implicit rather than forced; the call is skipped when
     * getActivity is null.
     */
    public void showSoftKeyboard(View view) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Undoes the register in onResume. An override that skips super leaves the fragment
     * registered, and the next onResume then registers it again, which EventBus rejects with an
     * exception.
     */
    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onCreateView");
        eventBus.unregister(this);

    }

    /**
     * Sums the checkSelfPermission results for the permissions DeviceInfo lists, adding only the
     * non-granted ones. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the result is 0
     * when all are granted and otherwise minus the number denied; for example, two of five missing
     * gives -2.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public int checkPermission() {
        int totalCode = 0;
        String[] permissionsList = DeviceInfo.getPermissions(getContext());
        for (String permission : permissionsList) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                totalCode += ContextCompat.checkSelfPermission(getContext(), permission);
            }
        }

        Timber.i("Total permissions: " + totalCode);

        return totalCode;
    }

    /**
     * Uses the same scheme for ACCESS_BACKGROUND_LOCATION alone: 0 when granted, -1 when denied.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public int checkPermissionBackground() {
        int totalCode = 0;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            totalCode = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        Timber.i("permission background: %s", totalCode);
        return totalCode;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registering succeeds only if the class has at least one @Subscribe method, which the
        // EmptyEvent handler below guarantees for every subclass.
        eventBus.register(this);
        setProperScreenName();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setProperScreenName();

    }

    /**
     * Subclasses that return true are handed to BaseActivity in onAttach and receive its back
     * presses.
     */
    @Override
    public boolean isBackPressable() {
        return false;
    }

    /**
     * The check runs once, on attach and before onCreate, so isBackPressable must not depend on
     * state set later, such as arguments read in onCreate.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            if (isBackPressable()) {
                ((BaseActivity) context).setBackPressable(this);
            }
        }
    }

    /**
     * The default reaction only hides the keyboard; subclasses call super and then handle
     * navigation themselves.
     */
    @Override
    public void onBackPressed() {
        hideSoftKeyboard();


    }

    /**
     * Clears the activity's back-press target only while it still points at this fragment, so a
     * fragment attached later keeps its own registration.
     */
    @Override
    public void onDetach() {

        if (getActivity() instanceof BaseActivity) {
            if (((BaseActivity) getActivity()).getBackPressable() == this) {
                ((BaseActivity) getActivity()).setBackPressable(null);
            }
        }
        // Hides the keyboard for the last focused view while the activity is still reachable.
        hideSoftKeyboard();

        super.onDetach();
    }

    /**
     * Returns null by default; subclasses override it to supply a toolbar title.
     */
    public String getToolbarTitle() {
        return null;
    }


    @Subscribe
    public void onEvent(EmptyEvent e) {

    }

    /**
     * Set by setupPrivacyPolicyFooter from either the remote content or the resource defaults.
     */
    protected String privacy_policy_url;

    /**
     * Parses the remote-config key second_screen_content as JSON into SecondScreenContent. If
     * parsing throws or yields null, the code falls back to the three string resources. The footer
     * text always comes from R.string.privacy_policy_desc, and a click calls showPolicy.
     */
    public void setupPrivacyPolicyFooter(TextView textView) {

        SecondScreenContent content = null;
        try {
            String contentJson =
                    FirebaseRemoteConfig.getInstance().getString("second_screen_content");

            Gson gson = new Gson();
            content = gson.fromJson(contentJson, SecondScreenContent.class);
        } catch (Exception e) {
            Timber.e(e, "error, setting default values");
        }
        if (content == null) {
            content = new SecondScreenContent(getResources().getString(R.string.second_screen_text), getResources().getString(R.string.privacy_policy_desc), getResources().getString(R.string.privacy_policy_url));
        }
        textView.setText(getString(R.string.privacy_policy_desc));
        // OR-ing the underline flag into the current paint flags keeps any flags already set.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setVisibility(View.VISIBLE);

        privacy_policy_url  = content.getPolicy_url();
        textView.setOnClickListener(v -> {
            showPolicy();
        });


    }


    /**
     * Returns a builder that has not been shown yet, and whose positive button opens this app's
     * system settings page. The caller must call show and must handle null, which comes back when
     * the fragment is not attached.
     */
    public AlertDialog.Builder showErrorDialogRedirectSettings(String errorDescription, BaseFragment instance, boolean cancelable) {
        if (getActivity() != null && isAdded()) {
            return new AlertDialog.Builder(getActivity(),
                    R.style.car_track_dialog)
                    .setMessage(errorDescription)
                    .setPositiveButton(getResources().getString(android.R.string.yes),
                            (dialog, which) -> {
                                openAppSettings();

                            });


        }

        return null;
    }


    /**
     * Builds a package: URI for this app and opens ACTION_APPLICATION_DETAILS_SETTINGS for it.
     * Starting from the application context requires FLAG_ACTIVITY_NEW_TASK, because that context
     * is not an activity. getActivity must be non-null here.
     */
    public void openAppSettings() {
        Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(),
                null);
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().getApplicationContext().startActivity(intent);
    }

    /**
     * Opens the R.string.privacy_policy_url address in whichever app handles ACTION_VIEW. The
     * resolveActivity check skips the start when no app matches, which would otherwise throw
     * ActivityNotFoundException.
     */
    public void showPolicy() {
        Uri uri = Uri.parse(getResources().getString(R.string.privacy_policy_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Reads the finished_config flag, which is false when it has never been written.
     */
    public boolean isConfigFinished() {
        return sharedPreferences.getBoolean("finished_config", false);
    }

    /**
     * Shows a long snackbar whose text view, looked up by the material snackbar_text id, may wrap
     * to three lines. It returns quietly when there is no view or activity, and only
     * Resources.NotFoundException is caught.
     */
    public void showSnackBar(String text) {
        try {
            View view = getView();
            if (view == null) return;
            if (getActivity() == null) return;
            Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setMaxLines(3);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            Timber.e(e, "showSnackBar");
        }
    }
}
