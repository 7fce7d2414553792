/*
 * Wraps an inflated fragment_list view tree and exposes its root LinearLayout, two text views and
 * a RecyclerView as final fields. Both inflate overloads end in bind, which finds each child by ID
 * and builds the object through the private constructor. A missing view stops binding with a
 * NullPointerException naming the resource, so a partly filled binding is never returned.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

/**
 * View binding for the fragment_list layout.
 */
public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView privacyPolicyDash2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull TextView noData,
      @NonNull TextView privacyPolicyDash2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noData = noData;
    this.privacyPolicyDash2 = privacyPolicyDash2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and the view is added by hand afterwards, so the method
    // always binds the inflated layout root rather than the parent; passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.privacy_policy_dash2;
      TextView privacyPolicyDash2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyDash2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentListBinding((LinearLayout) rootView, noData, privacyPolicyDash2,
          recyclerView);
    }
    // Reached only through a break, so id still holds the ID that failed; with no_data found but
    // privacy_policy_dash2 absent, the message names privacy_policy_dash2 in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
