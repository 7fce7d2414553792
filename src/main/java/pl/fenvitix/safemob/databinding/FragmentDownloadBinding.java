/*
 * Binds the fragment_download layout to typed fields. inflate builds the tree from
 * R.layout.fragment_download, and bind resolves six required descendants of its LinearLayoutCompat
 * root by id. It returns a binding holding them, or throws with the first id it did not find. Only
 * bind creates instances, so each field refers to a view in the tree that getRoot returns.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ccLink;

  @NonNull
  public final AppCompatTextView downloadCcTitle;

  @NonNull
  public final AppCompatTextView downloadCtmTitle;

  /**
   * Uses the id privacy_policy_tut, which FragmentDashboardBinding also uses. The lookup is
   * confined to this binding's own tree, so the two never clash.
   */
  @NonNull
  public final TextView privacyPolicyTut;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, after every argument has been checked for null. The argument order must
   * match the call in bind, since several parameters share a type.
   */
  private FragmentDownloadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ccLink, @NonNull AppCompatTextView downloadCcTitle,
      @NonNull AppCompatTextView downloadCtmTitle, @NonNull TextView privacyPolicyTut,
      @NonNull AppCompatImageView qrCode, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ccLink = ccLink;
    this.downloadCcTitle = downloadCcTitle;
    this.downloadCtmTitle = downloadCtmTitle;
    this.privacyPolicyTut = privacyPolicyTut;
    this.qrCode = qrCode;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; a non-null parent is needed when
    // attachToParent is true, because the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ccLink;
      // Each lookup searches the root's descendants and casts the result to the local variable's
      // type, so a view of another class with this id throws ClassCastException here.
      AppCompatTextView ccLink = ViewBindings.findChildViewById(rootView, id);
      if (ccLink == null) {
        break missingId;
      }

      id = R.id.download_cc_title;
      AppCompatTextView downloadCcTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadCcTitle == null) {
        break missingId;
      }

      id = R.id.download_ctm_title;
      AppCompatTextView downloadCtmTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadCtmTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tut;
      TextView privacyPolicyTut = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTut == null) {
        break missingId;
      }

      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; any other root type throws ClassCastException
      // here.
      return new FragmentDownloadBinding((LinearLayoutCompat) rootView, ccLink, downloadCcTitle,
          downloadCtmTitle, privacyPolicyTut, qrCode, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing QR image view gives a message ending in
    // pl.fenvitix.safemob:id/qrCode. tvText, looked up after it, is then never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
