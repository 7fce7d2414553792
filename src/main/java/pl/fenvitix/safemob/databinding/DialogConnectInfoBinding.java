/*
 * Binds the dialog_connect_info layout to typed fields: a LinearLayout root with a nested
 * LinearLayout, an image, a title and three message lines. Both inflate methods inflate the layout
 * and pass its root to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind resolves the children one at a time in a fixed order and throws at the first one missing,
 * so every field of a returned binding is non-null. mapInfoView is not a child but the root
 * itself, the same object getRoot returns.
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

public final class DialogConnectInfoBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout autoInfoDialog;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView infoDialogTitle;

    @NonNull
    public final LinearLayout mapInfoView;

    @NonNull
    public final TextView messageLine1;

    @NonNull
    public final TextView messageLine2;

    @NonNull
    public final TextView messageLine3;

    private DialogConnectInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout autoInfoDialog,
            @NonNull ImageView image, @NonNull TextView infoDialogTitle, @NonNull LinearLayout mapInfoView,
            @NonNull TextView messageLine1, @NonNull TextView messageLine2, @NonNull TextView messageLine3) {
        this.rootView = rootView;
        this.autoInfoDialog = autoInfoDialog;
        this.image = image;
        this.infoDialogTitle = infoDialogTitle;
        this.mapInfoView = mapInfoView;
        this.messageLine1 = messageLine1;
        this.messageLine2 = messageLine2;
        this.messageLine3 = messageLine3;
    }

    @NonNull
    public static DialogConnectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConnectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater never adds the view and the parent
        // only shapes its layout parameters. Attaching is done explicitly below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_connect_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConnectInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.autoInfoDialog;
            LinearLayout autoInfoDialog = ViewBindings.findChildViewById(rootView, id);
            if (autoInfoDialog == null) {
                break missingId;
            }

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

            // Taken from the root by cast, not looked up, so it has no id check and cannot cause
            // the missing-view error. A root that is not a LinearLayout throws ClassCastException
            // here, before the message lines are checked.
            LinearLayout mapInfoView = (LinearLayout) rootView;

            id = R.id.message_line_1;
            TextView messageLine1 = ViewBindings.findChildViewById(rootView, id);
            if (messageLine1 == null) {
                break missingId;
            }

            id = R.id.message_line_2;
            TextView messageLine2 = ViewBindings.findChildViewById(rootView, id);
            if (messageLine2 == null) {
                break missingId;
            }

            id = R.id.message_line_3;
            TextView messageLine3 = ViewBindings.findChildViewById(rootView, id);
            if (messageLine3 == null) {
                break missingId;
            }

            return new DialogConnectInfoBinding((LinearLayout) rootView, autoInfoDialog, image, infoDialogTitle,
                    mapInfoView, messageLine1, messageLine2, messageLine3);
        }
        // The name has the form package:type/entry, for example
        // "pl.fenvitix.safemob:id/message_line_2" when the second message line is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
