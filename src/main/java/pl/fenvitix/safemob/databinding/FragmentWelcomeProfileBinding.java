/*
 * Holds typed references to the views of the fragment_welcome_profile layout, whose root is a
 * RelativeLayout holding profile, vehicle, fuel, units and policy fields. The static inflate
 * overloads build the view tree from that layout resource and pass its root to bind. bind looks up
 * every required child by id in a fixed order and passes them all to the private constructor. If
 * any lookup returns null, bind stops at that id and throws, so a binding object exists only when
 * every view was found and each field is non-null.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.fenvitix.safemob.R;

public final class FragmentWelcomeProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so callers can attach it
   * as a fragment's or activity's view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id is the field name in snake case, for example
   * autoModel for R.id.auto_model; a text field and its TextInputLayout wrapper are separate
   * fields.
   */
  @NonNull
  public final TextInputEditText autoModel;

  @NonNull
  public final TextInputLayout autoModelLayout;

  @NonNull
  public final TextInputEditText company;

  @NonNull
  public final TextInputLayout companyLayout;

  /**
   * A MaterialAutoCompleteTextView rather than a TextInputEditText, so it can offer suggestions
   * from an adapter; units below is built the same way.
   */
  @NonNull
  public final MaterialAutoCompleteTextView fuel;

  @NonNull
  public final TextInputEditText fuelCons;

  @NonNull
  public final TextInputLayout fuelConsInputLayout;

  @NonNull
  public final TextInputLayout fuelLayout;

  @NonNull
  public final LinearLayoutCompat logo;

  @NonNull
  public final TextInputEditText make;

  @NonNull
  public final TextInputLayout makeLayout;

  @NonNull
  public final LinearLayoutCompat numbers;

  @NonNull
  public final RelativeLayout policyLayout;

  @NonNull
  public final TextView privacyPolicyTut;

  @NonNull
  public final Button profileButton;

  @NonNull
  public final TextInputEditText profileName;

  @NonNull
  public final TextInputLayout profileNameLayout;

  @NonNull
  public final ScrollView scrollViewPermissions;

  @NonNull
  public final MaterialAutoCompleteTextView units;

  @NonNull
  public final TextInputLayout unitsLayout;

  @NonNull
  public final TextInputEditText year;

  @NonNull
  public final TextInputLayout yearLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentWelcomeProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText autoModel, @NonNull TextInputLayout autoModelLayout,
      @NonNull TextInputEditText company, @NonNull TextInputLayout companyLayout,
      @NonNull MaterialAutoCompleteTextView fuel, @NonNull TextInputEditText fuelCons,
      @NonNull TextInputLayout fuelConsInputLayout, @NonNull TextInputLayout fuelLayout,
      @NonNull LinearLayoutCompat logo, @NonNull TextInputEditText make,
      @NonNull TextInputLayout makeLayout, @NonNull LinearLayoutCompat numbers,
      @NonNull RelativeLayout policyLayout, @NonNull TextView privacyPolicyTut,
      @NonNull Button profileButton, @NonNull TextInputEditText profileName,
      @NonNull TextInputLayout profileNameLayout, @NonNull ScrollView scrollViewPermissions,
      @NonNull MaterialAutoCompleteTextView units, @NonNull TextInputLayout unitsLayout,
      @NonNull TextInputEditText year, @NonNull TextInputLayout yearLayout) {
    this.rootView = rootView;
    this.autoModel = autoModel;
    this.autoModelLayout = autoModelLayout;
    this.company = company;
    this.companyLayout = companyLayout;
    this.fuel = fuel;
    this.fuelCons = fuelCons;
    this.fuelConsInputLayout = fuelConsInputLayout;
    this.fuelLayout = fuelLayout;
    this.logo = logo;
    this.make = make;
    this.makeLayout = makeLayout;
    this.numbers = numbers;
    this.policyLayout = policyLayout;
    this.privacyPolicyTut = privacyPolicyTut;
    this.profileButton = profileButton;
    this.profileName = profileName;
    this.profileNameLayout = profileNameLayout;
    this.scrollViewPermissions = scrollViewPermissions;
    this.units = units;
    this.unitsLayout = unitsLayout;
    this.year = year;
    this.yearLayout = yearLayout;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, the type bind
   * cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root comes back
   * detached and without parent layout params.
   */
  @NonNull
  public static FragmentWelcomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the call returns the layout's own root rather than parent;
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_welcome_profile, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws even though the root may already
    // sit in parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one built by inflate; the root itself
   * must be a RelativeLayout.
   */
  @NonNull
  public static FragmentWelcomeProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is reassigned before each lookup so that after a break it still names the failing view;
    // for example, if auto_model and auto_model_layout are found but company is not, the block is
    // left with id equal to R.id.company and later ids are never checked.
    missingId: {
      id = R.id.auto_model;
      // Each lookup is cast by type inference to the declared local type, so a view with the right
      // id but the wrong class fails with ClassCastException rather than a null result.
      TextInputEditText autoModel = ViewBindings.findChildViewById(rootView, id);
      if (autoModel == null) {
        break missingId;
      }

      id = R.id.auto_model_layout;
      TextInputLayout autoModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoModelLayout == null) {
        break missingId;
      }

      id = R.id.company;
      TextInputEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_layout;
      TextInputLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.fuel;
      MaterialAutoCompleteTextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.fuel_cons;
      TextInputEditText fuelCons = ViewBindings.findChildViewById(rootView, id);
      if (fuelCons == null) {
        break missingId;
      }

      id = R.id.fuel_consInputLayout;
      TextInputLayout fuelConsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelConsInputLayout == null) {
        break missingId;
      }

      id = R.id.fuel_layout;
      TextInputLayout fuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayoutCompat logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.make;
      TextInputEditText make = ViewBindings.findChildViewById(rootView, id);
      if (make == null) {
        break missingId;
      }

      id = R.id.make_layout;
      TextInputLayout makeLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeLayout == null) {
        break missingId;
      }

      id = R.id.numbers;
      LinearLayoutCompat numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.policy_layout;
      RelativeLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tut;
      TextView privacyPolicyTut = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTut == null) {
        break missingId;
      }

      id = R.id.profile_button;
      Button profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextInputEditText profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_name_layout;
      TextInputLayout profileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNameLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view_permissions;
      ScrollView scrollViewPermissions = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPermissions == null) {
        break missingId;
      }

      id = R.id.units;
      MaterialAutoCompleteTextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.units_layout;
      TextInputLayout unitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitsLayout == null) {
        break missingId;
      }

      id = R.id.year;
      TextInputEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_layout;
      TextInputLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentWelcomeProfileBinding((RelativeLayout) rootView, autoModel,
          autoModelLayout, company, companyLayout, fuel, fuelCons, fuelConsInputLayout, fuelLayout,
          logo, make, makeLayout, numbers, policyLayout, privacyPolicyTut, profileButton,
          profileName, profileNameLayout, scrollViewPermissions, units, unitsLayout, year,
          yearLayout);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; fixing it may expose the next one on the following
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
