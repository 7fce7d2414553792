/*
 * Binds the dialog_premium layout, a LinearLayout root holding an image and a title text, to typed
 * fields. Both inflate methods inflate the layout and pass its root to bind. bind looks up the
 * image, then the title, and throws at the first one absent. The root is cast to LinearLayout only
 * after both lookups succeed.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class DialogPremiumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView infoDialogTitle;

    private DialogPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull TextView infoDialogTitle) {
        this.rootView = rootView;
        this.image = image;
        this.infoDialogTitle = infoDialogTitle;
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller receives a detached root and must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only guides layout parameters. With attachToParent true the view is added
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPremiumBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // If both views are missing, only the image is reported, because it is checked first.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.info_dialog_title;
            TextView infoDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoDialogTitle == null) {
                break missingId;
            }

            return new DialogPremiumBinding((LinearLayout) rootView, image, infoDialogTitle);
        }
        // The message reads, for example, "Missing required view with ID:
        // pl.fenvitix.safemob:id/info_dialog_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
