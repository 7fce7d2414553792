/*
 * Binds the fragment_welcome_permissions layout, a LinearLayout root holding a scroll view, a
 * permissions RecyclerView with its progress bar, text views and start and hint controls. inflate
 * creates the tree and passes it to bind, which finds eight children by ID in a fixed order and
 * builds the binding only if none is missing; otherwise it throws a NullPointerException naming
 * the first absent ID. Each public field is final and set once in the private constructor, and
 * getRoot returns the same LinearLayout that was handed to bind.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

/**
 * View binding for the fragment_welcome_permissions layout.
 */
public final class FragmentWelcomePermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AndroidX LinearLayoutCompat, while textViewLayout and the root are plain LinearLayout
   * views; the layout's numbers view must match this type.
   */
  @NonNull
  public final LinearLayoutCompat numbers;

  @NonNull
  public final RecyclerView permissionsList;

  @NonNull
  public final ProgressBar permissionsProgress;

  @NonNull
  public final ScrollView scrollViewPermissions;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout textViewLayout;

  /**
   * Typed only as View, so any widget class under welcome_hint_button passes the lookup; casting
   * to a specific widget is left to the caller.
   */
  @NonNull
  public final View welcomeHintButton;

  @NonNull
  public final Button welcomeStartButton;

  private FragmentWelcomePermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat numbers, @NonNull RecyclerView permissionsList,
      @NonNull ProgressBar permissionsProgress, @NonNull ScrollView scrollViewPermissions,
      @NonNull TextView textView2, @NonNull LinearLayout textViewLayout,
      @NonNull View welcomeHintButton, @NonNull Button welcomeStartButton) {
    this.rootView = rootView;
    this.numbers = numbers;
    this.permissionsList = permissionsList;
    this.permissionsProgress = permissionsProgress;
    this.scrollViewPermissions = scrollViewPermissions;
    this.textView2 = textView2;
    this.textViewLayout = textViewLayout;
    this.welcomeHintButton = welcomeHintButton;
    this.welcomeStartButton = welcomeStartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is always the layout root;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_welcome_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePermissionsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.numbers;
      LinearLayoutCompat numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.permissionsList;
      RecyclerView permissionsList = ViewBindings.findChildViewById(rootView, id);
      if (permissionsList == null) {
        break missingId;
      }

      id = R.id.permissions_progress;
      ProgressBar permissionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (permissionsProgress == null) {
        break missingId;
      }

      id = R.id.scroll_view_permissions;
      ScrollView scrollViewPermissions = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPermissions == null) {
        break missingId;
      }

      // R.id.textView2 is the same ID used in FragmentTokenNotFoundBinding, but the lookup is
      // scoped to this root, so the two layouts do not interfere.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewLayout;
      LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = R.id.welcome_hint_button;
      View welcomeHintButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHintButton == null) {
        break missingId;
      }

      id = R.id.welcome_start_button;
      Button welcomeStartButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStartButton == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentWelcomePermissionsBinding((LinearLayout) rootView, numbers,
          permissionsList, permissionsProgress, scrollViewPermissions, textView2, textViewLayout,
          welcomeHintButton, welcomeStartButton);
    }
    // Example: if numbers and permissionsList are found but permissions_progress is absent, id
    // holds R.id.permissions_progress and the message names it, whatever the state of the later
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
