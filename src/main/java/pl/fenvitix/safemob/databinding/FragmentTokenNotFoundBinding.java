/*
 * Binds the fragment_token_not_found layout: a LinearLayout root with a toolbar, a tutorial image
 * and progress bar, a text view and a button. inflate builds the tree and defers to bind, which
 * looks up five children by ID, checks them one by one and only then builds the binding through
 * the private constructor. The fields are final and filled once, so code holding a binding can
 * read them without null checks.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

/**
 * View binding for the fragment_token_not_found layout.
 */
public final class FragmentTokenNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTutorial;

  @NonNull
  public final Button parentControlAppButton;

  @NonNull
  public final ProgressBar progressViewTutorial;

  @NonNull
  public final TextView textView2;

  /**
   * The AppCompat Toolbar class, not the MaterialToolbar used by FragmentPictureEditorBinding; the
   * toolbar view in this layout must be of this type or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes views that were all found.
   */
  private FragmentTokenNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTutorial, @NonNull Button parentControlAppButton,
      @NonNull ProgressBar progressViewTutorial, @NonNull TextView textView2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewTutorial = imageViewTutorial;
    this.parentControlAppButton = parentControlAppButton;
    this.progressViewTutorial = progressViewTutorial;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement in a container to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_token_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenNotFoundBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageViewTutorial;
      ImageView imageViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTutorial == null) {
        break missingId;
      }

      id = R.id.parent_control_app_button;
      Button parentControlAppButton = ViewBindings.findChildViewById(rootView, id);
      if (parentControlAppButton == null) {
        break missingId;
      }

      id = R.id.progress_view_tutorial;
      ProgressBar progressViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (progressViewTutorial == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new FragmentTokenNotFoundBinding((LinearLayout) rootView, imageViewTutorial,
          parentControlAppButton, progressViewTutorial, textView2, toolbar);
    }
    // Example: with imageViewTutorial found but parent_control_app_button missing, checking stops
    // at the second step and the message names parent_control_app_button, not any later ID that
    // may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
