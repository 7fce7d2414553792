/*
 * Binds the views of the fragment_choose layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_choose and hands its root to bind. bind looks up the four required children by
 * id and either wraps them, with the root, in a new binding or throws. Only bind creates
 * instances, so every field refers to a view inside the tree that getRoot returns.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.fenvitix.safemob.R;

public final class FragmentChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat logo;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ScrollView scrollViewPermissions;

  @NonNull
  public final LinearLayoutCompat text;

  /**
   * Private so that only bind can build an instance, and only after each view has been checked for
   * null.
   */
  private FragmentChooseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayoutCompat logo,
      @NonNull MaterialButton nextButton, @NonNull ScrollView scrollViewPermissions,
      @NonNull LinearLayoutCompat text) {
    this.rootView = rootView;
    this.logo = logo;
    this.nextButton = nextButton;
    this.scrollViewPermissions = scrollViewPermissions;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout parameters. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.logo;
      LinearLayoutCompat logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_permissions;
      ScrollView scrollViewPermissions = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPermissions == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayoutCompat text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChooseBinding((RelativeLayout) rootView, logo, nextButton,
          scrollViewPermissions, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name is the full resource name, for example pl.fenvitix.safemob:id/logo when the logo
    // lookup came back null. Only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
