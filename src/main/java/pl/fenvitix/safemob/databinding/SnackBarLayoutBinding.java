/*
 * Holds typed references to the two buttons and the message text of the snack_bar_layout layout,
 * whose root is a LinearLayout. inflate builds the tree and hands its root to bind, which finds
 * apply, cancel and message by id in that order and throws with the first missing id's name before
 * any binding is built.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.fenvitix.safemob.R;

public final class SnackBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * apply and cancel are MaterialButtons; the binding only holds them, so listeners must be set by
   * the caller on these fields.
   */
  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final MaterialButton cancel;

  /**
   * The plain TextView for the snackbar text, found by R.id.message.
   */
  @NonNull
  public final TextView message;

  private SnackBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton apply,
      @NonNull MaterialButton cancel, @NonNull TextView message) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the result is the layout root; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.snack_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If apply is found but cancel is not, the block is left with id equal to R.id.cancel and
    // message is never looked up.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SnackBarLayoutBinding((LinearLayout) rootView, apply, cancel, message);
    }
    // The missing id becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
