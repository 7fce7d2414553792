/*
 * Holds typed references to the icon and title of the option_toolbar_item layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds both children by
 * id in order and throws with the first missing id's name before any binding is built.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

/**
 * A binding per inflated item, so each item row keeps its own icon and title references without
 * repeated lookups.
 */
public final class OptionToolbarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView optionIcon;

  @NonNull
  public final TextView optionTitle;

  /**
   * Private, so instances come only from bind with both children already checked against null.
   */
  private OptionToolbarItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView optionIcon, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.optionIcon = optionIcon;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item's own root as the result; a non-null parent only lends it
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.option_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionToolbarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If option_icon is missing, the block is left with id equal to R.id.option_icon and
    // option_title is never looked up.
    missingId: {
      id = R.id.option_icon;
      AppCompatImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new OptionToolbarItemBinding((LinearLayout) rootView, optionIcon, optionTitle);
    }
    // The exception message ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
