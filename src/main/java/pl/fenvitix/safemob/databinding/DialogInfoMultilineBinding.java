/*
 * Binds the dialog_info_multiline layout to typed fields: a LinearLayout root with a nested
 * LinearLayout, an image, a title and three message lines. The fields and lookup order are the
 * same as in DialogConnectInfoBinding; only the inflated layout differs. Either inflate method
 * ends in bind, which checks each child in turn and throws at the first missing one, so no partly
 * filled binding is ever returned. The root serves both as mapInfoView and as the value of
 * getRoot.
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

public final class DialogInfoMultilineBinding implements ViewBinding {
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

    private DialogInfoMultilineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout autoInfoDialog,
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
    public static DialogInfoMultilineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout attributes on the root that need a container are
        // not applied, and attaching is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInfoMultilineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout parameters only. The explicit addView below is the only
        // attach step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_info_multiline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInfoMultilineBinding bind(@NonNull View rootView) {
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

            // Assigned from the root by cast, between the title lookup and the message lookups. It
            // cannot be missing, but a root of another type throws ClassCastException here before
            // the message lines are checked.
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

            return new DialogInfoMultilineBinding((LinearLayout) rootView, autoInfoDialog, image, infoDialogTitle,
                    mapInfoView, messageLine1, messageLine2, messageLine3);
        }
        // A missing third message line yields "Missing required view with ID:
        // pl.fenvitix.safemob:id/message_line_3".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
