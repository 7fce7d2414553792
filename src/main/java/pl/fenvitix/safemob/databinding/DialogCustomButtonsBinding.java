/*
 * Binds the dialog_custom_buttons layout to typed fields: a LinearLayout holding negative, neutral
 * and positive Material buttons. Both inflate methods inflate the layout and hand its root to
 * bind. bind finds each button by id in that order and throws at the first one absent. A returned
 * binding therefore holds all three buttons, and the root is reached only through getRoot.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pl.fenvitix.safemob.R;

public final class DialogCustomButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton neutralButton;

    @NonNull
    public final MaterialButton positiveButton;

    private DialogCustomButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton negativeButton, @NonNull MaterialButton neutralButton,
            @NonNull MaterialButton positiveButton) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public static DialogCustomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be built, and attaching is a separate
        // step. With attachToParent true, a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.dialog_custom_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomButtonsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookups run negative, neutral, then positive. If two buttons are missing, only the
        // earlier one in that order is named in the exception.
        missingId: {
            id = R.id.negative_button;
            MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.neutral_button;
            MaterialButton neutralButton = ViewBindings.findChildViewById(rootView, id);
            if (neutralButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A root that is not a
            // LinearLayout throws ClassCastException here, after the button checks.
            return new DialogCustomButtonsBinding((LinearLayout) rootView, negativeButton, neutralButton,
                    positiveButton);
        }
        // A missing negative button is reported as "Missing required view with ID:
        // pl.fenvitix.safemob:id/negative_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same root view that bind received, typed as LinearLayout.
        return rootView;
    }
}
