/*
 * Gives typed access to the views of the dashboard layout. inflate turns
 * R.layout.fragment_dashboard into a view tree and passes its root to bind. bind resolves
 * twenty-three required descendants by id, in the alphabetical order of their field names. It
 * either wraps them, with the root, in a new instance or throws, naming the first id it could not
 * find. Instances share no state; each one only holds references into the tree it was built from.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView all7DaysLocalizations;

  @NonNull
  public final AppCompatTextView allLocalizations;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatImageView configIcon;

  @NonNull
  public final LinearLayoutCompat configLayout;

  @NonNull
  public final AppCompatTextView configText;

  @NonNull
  public final ScrollView info;

  @NonNull
  public final AppCompatImageView lastActivityIcon;

  @NonNull
  public final AppCompatTextView lastActivityText;

  @NonNull
  public final AppCompatTextView lastDaysTitle;

  /**
   * Typed as a plain ImageView, unlike the AppCompat image views around it, so only ImageView
   * methods are reachable through this field.
   */
  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final AppCompatImageView locationStatusIcon;

  @NonNull
  public final AppCompatTextView locationStatusText;

  @NonNull
  public final LinearLayoutCompat logo;

  @NonNull
  public final LinearLayoutCompat noLicenseInfo;

  @NonNull
  public final RelativeLayout policyLayout;

  /**
   * Looked up by R.id.privacy_policy_tut, the same id that FragmentDownloadBinding uses. Each bind
   * searches only its own tree, so the two bindings never pick up each other's view.
   */
  @NonNull
  public final TextView privacyPolicyTut;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView sended7DaysLocalizations;

  @NonNull
  public final AppCompatTextView sendedLocalizations;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * The argument order must match the call at the end of bind. Many neighbouring parameters share
   * a type, so swapping two of them would still compile and bind the wrong views silently.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView all7DaysLocalizations,
      @NonNull AppCompatTextView allLocalizations, @NonNull AppCompatTextView appName,
      @NonNull AppCompatImageView configIcon, @NonNull LinearLayoutCompat configLayout,
      @NonNull AppCompatTextView configText, @NonNull ScrollView info,
      @NonNull AppCompatImageView lastActivityIcon, @NonNull AppCompatTextView lastActivityText,
      @NonNull AppCompatTextView lastDaysTitle, @NonNull ImageView locationButton,
      @NonNull AppCompatImageView locationStatusIcon,
      @NonNull AppCompatTextView locationStatusText, @NonNull LinearLayoutCompat logo,
      @NonNull LinearLayoutCompat noLicenseInfo, @NonNull RelativeLayout policyLayout,
      @NonNull TextView privacyPolicyTut, @NonNull AppCompatImageView profileImage,
      @NonNull AppCompatTextView profileName,
      @NonNull AppCompatTextView sended7DaysLocalizations,
      @NonNull AppCompatTextView sendedLocalizations, @NonNull AppCompatImageView statusIcon,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.all7DaysLocalizations = all7DaysLocalizations;
    this.allLocalizations = allLocalizations;
    this.appName = appName;
    this.configIcon = configIcon;
    this.configLayout = configLayout;
    this.configText = configText;
    this.info = info;
    this.lastActivityIcon = lastActivityIcon;
    this.lastActivityText = lastActivityText;
    this.lastDaysTitle = lastDaysTitle;
    this.locationButton = locationButton;
    this.locationStatusIcon = locationStatusIcon;
    this.locationStatusText = locationStatusText;
    this.logo = logo;
    this.noLicenseInfo = noLicenseInfo;
    this.policyLayout = policyLayout;
    this.privacyPolicyTut = privacyPolicyTut;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.sended7DaysLocalizations = sended7DaysLocalizations;
    this.sendedLocalizations = sendedLocalizations;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; the attach, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs. If bind then throws, the parent already
      // holds the unbound tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.all7DaysLocalizations;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the local variable's type, so a view of an incompatible class carrying this id
      // would fail with ClassCastException at this assignment.
      AppCompatTextView all7DaysLocalizations = ViewBindings.findChildViewById(rootView, id);
      if (all7DaysLocalizations == null) {
        break missingId;
      }

      id = R.id.allLocalizations;
      AppCompatTextView allLocalizations = ViewBindings.findChildViewById(rootView, id);
      if (allLocalizations == null) {
        break missingId;
      }

      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.configIcon;
      AppCompatImageView configIcon = ViewBindings.findChildViewById(rootView, id);
      if (configIcon == null) {
        break missingId;
      }

      id = R.id.configLayout;
      LinearLayoutCompat configLayout = ViewBindings.findChildViewById(rootView, id);
      if (configLayout == null) {
        break missingId;
      }

      id = R.id.configText;
      AppCompatTextView configText = ViewBindings.findChildViewById(rootView, id);
      if (configText == null) {
        break missingId;
      }

      id = R.id.info;
      ScrollView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lastActivityIcon;
      AppCompatImageView lastActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastActivityIcon == null) {
        break missingId;
      }

      id = R.id.lastActivityText;
      AppCompatTextView lastActivityText = ViewBindings.findChildViewById(rootView, id);
      if (lastActivityText == null) {
        break missingId;
      }

      id = R.id.lastDaysTitle;
      AppCompatTextView lastDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastDaysTitle == null) {
        break missingId;
      }

      id = R.id.locationButton;
      // Assigned to an ImageView rather than AppCompatImageView, so any ImageView subclass with
      // this id passes.
      ImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.locationStatusIcon;
      AppCompatImageView locationStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationStatusIcon == null) {
        break missingId;
      }

      id = R.id.locationStatusText;
      AppCompatTextView locationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (locationStatusText == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayoutCompat logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.noLicenseInfo;
      LinearLayoutCompat noLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (noLicenseInfo == null) {
        break missingId;
      }

      id = R.id.policyLayout;
      RelativeLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tut;
      // The id uses underscores while the field is camel case; the id name here is the one that
      // must match the layout.
      TextView privacyPolicyTut = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTut == null) {
        break missingId;
      }

      id = R.id.profileImage;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileName;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.sended7DaysLocalizations;
      AppCompatTextView sended7DaysLocalizations = ViewBindings.findChildViewById(rootView, id);
      if (sended7DaysLocalizations == null) {
        break missingId;
      }

      id = R.id.sendedLocalizations;
      AppCompatTextView sendedLocalizations = ViewBindings.findChildViewById(rootView, id);
      if (sendedLocalizations == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other root
      // type. The arguments follow the constructor's parameter order exactly.
      return new FragmentDashboardBinding((RelativeLayout) rootView, all7DaysLocalizations,
          allLocalizations, appName, configIcon, configLayout, configText, info, lastActivityIcon,
          lastActivityText, lastDaysTitle, locationButton, locationStatusIcon, locationStatusText,
          logo, noLicenseInfo, policyLayout, privacyPolicyTut, profileImage, profileName,
          sended7DaysLocalizations, sendedLocalizations, statusIcon, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first failure ends the search. For example, if configIcon and statusText are both
    // absent, the message names pl.fenvitix.safemob:id/configIcon, because configIcon is looked up
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
