/*
 * Binds the fragment_map_dashboard view tree: a RelativeLayout root holding a map view, progress
 * indicators, date and location controls, a RecyclerView and two included sub-layouts. inflate
 * creates the tree and hands it to bind, which looks up eighteen descendants by ID in a fixed
 * order and wraps two of them in BottomAutoViewBinding and RightMapMenuBinding. The root itself is
 * stored twice, as rootView and as mainLayout. Any missing view aborts with a NullPointerException
 * naming its ID, so a returned binding always has every field filled.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import pl.fenvitix.safemob.R;

/**
 * View binding for the fragment_map_dashboard layout.
 */
public final class FragmentMapDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding object of an included layout, not a plain view; the views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final BottomAutoViewBinding bottomAutoView;

  @NonNull
  public final MaterialButton dateButton;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final View empty;

  /**
   * A RelativeLayout container found under the loading_progress_bar ID, not a ProgressBar like
   * progressBar and locationUpdateProgress.
   */
  @NonNull
  public final RelativeLayout loadingProgressBar;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final ProgressBar locationUpdateProgress;

  /**
   * The same object as rootView; bind takes it from the root directly instead of looking it up by
   * ID.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout mainMap;

  @NonNull
  public final RecyclerView mainViews;

  @NonNull
  public final MapView mapOrigin;

  @NonNull
  public final ImageButton mapType;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final FlexboxLayout profileOptionsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarLayout;

  /**
   * Like bottomAutoView, a nested binding for an included layout rather than a raw view.
   */
  @NonNull
  public final RightMapMenuBinding rightMapMenu;

  @NonNull
  public final RelativeLayout rvSwipe;

  /**
   * Private; receives both included layouts already wrapped in their bindings, so callers get
   * nested bindings rather than raw views.
   */
  private FragmentMapDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAutoViewBinding bottomAutoView, @NonNull MaterialButton dateButton,
      @NonNull LinearLayout dateLayout, @NonNull View empty,
      @NonNull RelativeLayout loadingProgressBar, @NonNull ImageView locationButton,
      @NonNull RelativeLayout locationLayout, @NonNull ProgressBar locationUpdateProgress,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout mainMap,
      @NonNull RecyclerView mainViews, @NonNull MapView mapOrigin, @NonNull ImageButton mapType,
      @NonNull RelativeLayout noDataLayout, @NonNull FlexboxLayout profileOptionsContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressBarLayout,
      @NonNull RightMapMenuBinding rightMapMenu, @NonNull RelativeLayout rvSwipe) {
    this.rootView = rootView;
    this.bottomAutoView = bottomAutoView;
    this.dateButton = dateButton;
    this.dateLayout = dateLayout;
    this.empty = empty;
    this.loadingProgressBar = loadingProgressBar;
    this.locationButton = locationButton;
    this.locationLayout = locationLayout;
    this.locationUpdateProgress = locationUpdateProgress;
    this.mainLayout = mainLayout;
    this.mainMap = mainMap;
    this.mainViews = mainViews;
    this.mapOrigin = mapOrigin;
    this.mapType = mapType;
    this.noDataLayout = noDataLayout;
    this.profileOptionsContainer = profileOptionsContainer;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.rightMapMenu = rightMapMenu;
    this.rvSwipe = rvSwipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below so the returned binding always
    // wraps the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDashboardBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottomAutoView;
      View bottomAutoView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAutoView == null) {
        break missingId;
      }
      // The included layout is bound at once, so a view missing inside it throws from
      // BottomAutoViewBinding.bind before any later ID in this method is checked.
      BottomAutoViewBinding bindingBottomAutoView = BottomAutoViewBinding.bind(bottomAutoView);

      id = R.id.date_button;
      MaterialButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      RelativeLayout loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.locationButton;
      ImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_update_progress;
      ProgressBar locationUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationUpdateProgress == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants only, so the root is taken by cast
      // instead of by ID; a root that is not a RelativeLayout throws ClassCastException here,
      // before main_map is looked up.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_map;
      RelativeLayout mainMap = ViewBindings.findChildViewById(rootView, id);
      if (mainMap == null) {
        break missingId;
      }

      id = R.id.main_views;
      RecyclerView mainViews = ViewBindings.findChildViewById(rootView, id);
      if (mainViews == null) {
        break missingId;
      }

      id = R.id.map_origin;
      // The generic lookup casts to the declared type, so a map_origin view of another class fails
      // with ClassCastException, not with the missing-view error.
      MapView mapOrigin = ViewBindings.findChildViewById(rootView, id);
      if (mapOrigin == null) {
        break missingId;
      }

      id = R.id.mapType;
      ImageButton mapType = ViewBindings.findChildViewById(rootView, id);
      if (mapType == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.profile_options_container;
      FlexboxLayout profileOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileOptionsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.right_map_menu;
      View rightMapMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMapMenu == null) {
        break missingId;
      }
      // As with bottomAutoView, errors inside the included menu layout surface from
      // RightMapMenuBinding.bind, before rv_swipe is checked.
      RightMapMenuBinding bindingRightMapMenu = RightMapMenuBinding.bind(rightMapMenu);

      id = R.id.rv_swipe;
      RelativeLayout rvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rvSwipe == null) {
        break missingId;
      }

      // The rootView argument and mainLayout are the same RelativeLayout, so getRoot() and
      // mainLayout return one object.
      return new FragmentMapDashboardBinding((RelativeLayout) rootView, bindingBottomAutoView,
          dateButton, dateLayout, empty, loadingProgressBar, locationButton, locationLayout,
          locationUpdateProgress, mainLayout, mainMap, mainViews, mapOrigin, mapType, noDataLayout,
          profileOptionsContainer, progressBar, progressBarLayout, bindingRightMapMenu, rvSwipe);
    }
    // Example: if every view up to map_origin is found but mapType is absent, id still holds
    // R.id.mapType and the message names that resource, even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
