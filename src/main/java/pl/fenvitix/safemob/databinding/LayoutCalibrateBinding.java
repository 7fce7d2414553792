/*
 * Holds typed references to the views of the layout_calibrate layout, a LinearLayout root with two
 * status texts, a scroll view and a toolbar. inflate builds the tree from the layout resource and
 * hands its root to bind, which finds all four children by id in order, throwing with the first
 * missing id's name, and then passes them to the private constructor.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class LayoutCalibrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * accStatus and gyroStatus are AppCompatTextViews found under R.id.accStatus and
   * R.id.gyroStatus; the fields are final and set once in the constructor.
   */
  @NonNull
  public final AppCompatTextView accStatus;

  @NonNull
  public final AppCompatTextView gyroStatus;

  @NonNull
  public final ScrollView scrollView;

  /**
   * An androidx Toolbar, so it can be set as the support action bar of an AppCompatActivity.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutCalibrateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accStatus, @NonNull AppCompatTextView gyroStatus,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accStatus = accStatus;
    this.gyroStatus = gyroStatus;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout's own root is returned; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calibrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalibrateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If accStatus and gyroStatus are found but scrollView is not, the block is left with id equal
    // to R.id.scrollView.
    missingId: {
      id = R.id.accStatus;
      AppCompatTextView accStatus = ViewBindings.findChildViewById(rootView, id);
      if (accStatus == null) {
        break missingId;
      }

      id = R.id.gyroStatus;
      AppCompatTextView gyroStatus = ViewBindings.findChildViewById(rootView, id);
      if (gyroStatus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCalibrateBinding((LinearLayout) rootView, accStatus, gyroStatus, scrollView,
          toolbar);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
