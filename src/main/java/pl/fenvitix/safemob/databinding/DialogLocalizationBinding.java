/*
 * Binds the dialog_localization layout to typed fields: a LinearLayout root with a RelativeLayout
 * close control and a text view. Both inflate methods end in bind, which finds the two children by
 * id, close control first, and throws a NullPointerException naming the first one missing. The
 * root is cast only after both are found, so a returned binding has every field non-null.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class DialogLocalizationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RelativeLayout, so the view under this id must be one, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout buttonClose;

    @NonNull
    public final TextView contentBL;

    private DialogLocalizationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttonClose,
            @NonNull TextView contentBL) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.contentBL = contentBL;
    }

    @NonNull
    public static DialogLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocalizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout parameters here. When attachToParent is true, the addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_localization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocalizationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.buttonClose;
            RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.contentBL;
            TextView contentBL = ViewBindings.findChildViewById(rootView, id);
            if (contentBL == null) {
                break missingId;
            }

            return new DialogLocalizationBinding((LinearLayout) rootView, buttonClose, contentBL);
        }
        // Turns the failed id into its resource name, for example
        // "pl.fenvitix.safemob:id/contentBL" when the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
