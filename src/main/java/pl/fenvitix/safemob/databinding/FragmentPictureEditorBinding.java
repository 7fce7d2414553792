/*
 * Binds the fragment_picture_editor layout, a RelativeLayout root with a finish button, a progress
 * bar, a toolbar and a CropImageView from the app's cropper package. The static inflate methods
 * create the view tree and pass it to bind, which resolves the four children by ID in declaration
 * order and hands them to the private constructor. Any missing child stops binding with a
 * NullPointerException carrying the resource name.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.cropper.CropImageView;

/**
 * View binding for the fragment_picture_editor layout.
 */
public final class FragmentPictureEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The generic lookup casts to this app-specific type, so a profile_image view of another class
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CropImageView profileImage;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPictureEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton finish, @NonNull ProgressBar loadingProgressBar,
      @NonNull CropImageView profileImage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.finish = finish;
    this.loadingProgressBar = loadingProgressBar;
    this.profileImage = profileImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so the returned binding wraps the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_picture_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureEditorBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.finish;
      ImageButton finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CropImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentPictureEditorBinding((RelativeLayout) rootView, finish,
          loadingProgressBar, profileImage, toolbar);
    }
    // Reached only by a break; id then holds whichever of finish, loading_progress_bar,
    // profile_image or toolbar came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
