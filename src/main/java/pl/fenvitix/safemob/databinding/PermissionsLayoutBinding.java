/*
 * Holds typed references to the text lines, icon and inner container of the permissions_layout
 * layout, whose root is a RelativeLayout. inflate builds the tree and hands its root to bind,
 * which finds the four children by id in a fixed order. A missing child stops bind with a
 * NullPointerException naming its id, so every public field of a built binding is non-null.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class PermissionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView icon;

  /**
   * main is a RelativeLayout found by R.id.main under the root; it is a separate view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * showMore and firstLine are plain TextViews; the binding only holds them and sets no text or
   * listeners.
   */
  @NonNull
  public final TextView showMore;

  private PermissionsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstLine,
      @NonNull ImageView icon, @NonNull RelativeLayout main, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.icon = icon;
    this.main = main;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.permissions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, with firstLine and icon present but main absent, the block is left with id
    // equal to R.id.main and showMore is not checked.
    missingId: {
      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PermissionsLayoutBinding((RelativeLayout) rootView, firstLine, icon, main,
          showMore);
    }
    // getResourceName turns the failing id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
