/*
 * Binds the dialog_google_code layout to typed fields: a LinearLayout root holding a nested
 * layout, a code text field, a code title, an image, a dialog title and an input container. Both
 * inflate methods inflate the layout and pass its root to bind, which also accepts a root inflated
 * elsewhere. bind resolves the six children by id in declaration order and stops at the first
 * absent one with a NullPointerException that names it, so a returned binding has every field
 * non-null. mapInfoView is the root itself, cast rather than found, and equals getRoot().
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

import com.google.android.material.textfield.TextInputEditText;

import pl.fenvitix.safemob.R;

public final class DialogGoogleCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout autoInfoDialog;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView infoDialogTitle;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final LinearLayout mapInfoView;

    private DialogGoogleCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout autoInfoDialog,
            @NonNull TextInputEditText codeInput, @NonNull TextView codeTitle, @NonNull ImageView image,
            @NonNull TextView infoDialogTitle, @NonNull LinearLayout inputLayout,
            @NonNull LinearLayout mapInfoView) {
        this.rootView = rootView;
        this.autoInfoDialog = autoInfoDialog;
        this.codeInput = codeInput;
        this.codeTitle = codeTitle;
        this.image = image;
        this.infoDialogTitle = infoDialogTitle;
        this.inputLayout = inputLayout;
        this.mapInfoView = mapInfoView;
    }

    @NonNull
    public static DialogGoogleCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads end in bind. Inflating with no parent leaves attaching to the caller, while
     * attachToParent true needs a non-null parent for addView.
     */
    @NonNull
    public static DialogGoogleCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_google_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoogleCodeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.autoInfoDialog;
            LinearLayout autoInfoDialog = ViewBindings.findChildViewById(rootView, id);
            if (autoInfoDialog == null) {
                break missingId;
            }

            // findChildViewById is generic, so its result is cast to TextInputEditText by this
            // assignment. A view of another type under this id fails with ClassCastException here
            // rather than with the missing-view message.
            id = R.id.code_input;
            TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.code_title;
            TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
            if (codeTitle == null) {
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

            id = R.id.inputLayout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // This cast runs only after all six lookups pass. A missing child is therefore
            // reported before any ClassCastException from a root that is not a LinearLayout.
            LinearLayout mapInfoView = (LinearLayout) rootView;

            return new DialogGoogleCodeBinding((LinearLayout) rootView, autoInfoDialog, codeInput, codeTitle,
                    image, infoDialogTitle, inputLayout, mapInfoView);
        }
        // The exception carries the resource name, such as
        // "pl.fenvitix.safemob:id/inputLayout", instead of the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same object as mapInfoView.
        return rootView;
    }
}
