/*
 * Holds typed references to the map control icons of the right_map_menu layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds seven ImageViews
 * by id in a fixed order and throws with the first missing id's name. The eighth field, typeLink,
 * is not looked up: bind sets it to the root itself, so typeLink and getRoot return the same
 * LinearLayout.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

/**
 * All seven ImageViews are children found under the root; only typeLink is the root.
 */
public final class RightMapMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * followCamera, infoMap, mapsLink, mapsMyLocation, mapsType, mapsZoomIn and mapsZoomOut each
   * hold the ImageView whose id matches the field name exactly.
   */
  @NonNull
  public final ImageView followCamera;

  @NonNull
  public final ImageView infoMap;

  @NonNull
  public final ImageView mapsLink;

  @NonNull
  public final ImageView mapsMyLocation;

  @NonNull
  public final ImageView mapsType;

  @NonNull
  public final ImageView mapsZoomIn;

  @NonNull
  public final ImageView mapsZoomOut;

  /**
   * Same object as rootView, so changes made through typeLink, such as visibility, also apply to
   * the whole menu.
   */
  @NonNull
  public final LinearLayout typeLink;

  /**
   * Private, so the only way in is bind, which guarantees each ImageView is non-null.
   */
  private RightMapMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView followCamera,
      @NonNull ImageView infoMap, @NonNull ImageView mapsLink, @NonNull ImageView mapsMyLocation,
      @NonNull ImageView mapsType, @NonNull ImageView mapsZoomIn, @NonNull ImageView mapsZoomOut,
      @NonNull LinearLayout typeLink) {
    this.rootView = rootView;
    this.followCamera = followCamera;
    this.infoMap = infoMap;
    this.mapsLink = mapsLink;
    this.mapsMyLocation = mapsMyLocation;
    this.mapsType = mapsType;
    this.mapsZoomIn = mapsZoomIn;
    this.mapsZoomOut = mapsZoomOut;
    this.typeLink = typeLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the menu's own root is returned and later cast; addView then attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.right_map_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMapMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If followCamera and infoMap are found but mapsLink is not, the block is left with id equal
    // to R.id.mapsLink and the four later ids are not checked.
    missingId: {
      id = R.id.followCamera;
      ImageView followCamera = ViewBindings.findChildViewById(rootView, id);
      if (followCamera == null) {
        break missingId;
      }

      id = R.id.infoMap;
      ImageView infoMap = ViewBindings.findChildViewById(rootView, id);
      if (infoMap == null) {
        break missingId;
      }

      id = R.id.mapsLink;
      ImageView mapsLink = ViewBindings.findChildViewById(rootView, id);
      if (mapsLink == null) {
        break missingId;
      }

      id = R.id.mapsMyLocation;
      ImageView mapsMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapsMyLocation == null) {
        break missingId;
      }

      id = R.id.mapsType;
      ImageView mapsType = ViewBindings.findChildViewById(rootView, id);
      if (mapsType == null) {
        break missingId;
      }

      // The zoom icons are checked last among the children, so a layout lacking both reports only
      // mapsZoomIn.
      id = R.id.mapsZoomIn;
      ImageView mapsZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (mapsZoomIn == null) {
        break missingId;
      }

      id = R.id.mapsZoomOut;
      ImageView mapsZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (mapsZoomOut == null) {
        break missingId;
      }

      // The root carries the typeLink id, so no child lookup is made; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout typeLink = (LinearLayout) rootView;

      // rootView and typeLink receive the same reference, cast twice.
      return new RightMapMenuBinding((LinearLayout) rootView, followCamera, infoMap, mapsLink,
          mapsMyLocation, mapsType, mapsZoomIn, mapsZoomOut, typeLink);
    }
    // The message names the first missing ImageView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
