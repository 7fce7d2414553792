/*
 * Binds the views of the bottom_auto_view layout to typed fields: a LinearLayout root holding
 * three text views. Callers either use one of the two inflate methods, both of which end in bind,
 * or pass a root inflated elsewhere straight to bind. bind looks up each child by id in a fixed
 * order and throws at the first one absent, so a returned binding has every field set. The root is
 * held twice, as rootView for getRoot and as bottomLayoutAuto.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class BottomAutoViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView avgSpeedTextAutoBottom;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout bottomLayoutAuto;

    @NonNull
    public final TextView distanceTextAutoBottom;

    @NonNull
    public final TextView maxSpeedTextAutoBottom;

    private BottomAutoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView avgSpeedTextAutoBottom, @NonNull LinearLayout bottomLayoutAuto, @NonNull TextView distanceTextAutoBottom, @NonNull TextView maxSpeedTextAutoBottom) {
        this.rootView = rootView;
        this.avgSpeedTextAutoBottom = avgSpeedTextAutoBottom;
        this.bottomLayoutAuto = bottomLayoutAuto;
        this.distanceTextAutoBottom = distanceTextAutoBottom;
        this.maxSpeedTextAutoBottom = maxSpeedTextAutoBottom;
    }

    @NonNull
    public static BottomAutoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters for the root,
        // and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomAutoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout parameters and nothing is
        // added yet. Attaching happens explicitly on the next line, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_auto_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomAutoViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.avgSpeedTextAutoBottom;
            TextView avgSpeedTextAutoBottom = ViewBindings.findChildViewById(rootView, id);
            if (avgSpeedTextAutoBottom == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so it can never be reported missing. A
            // root that is not a LinearLayout throws ClassCastException here instead.
            LinearLayout bottomLayoutAuto = (LinearLayout) rootView;

            id = R.id.distanceTextAutoBottom;
            TextView distanceTextAutoBottom = ViewBindings.findChildViewById(rootView, id);
            if (distanceTextAutoBottom == null) {
                break missingId;
            }

            id = R.id.maxSpeedTextAutoBottom;
            TextView maxSpeedTextAutoBottom = ViewBindings.findChildViewById(rootView, id);
            if (maxSpeedTextAutoBottom == null) {
                break missingId;
            }

            return new BottomAutoViewBinding((LinearLayout) rootView, avgSpeedTextAutoBottom, bottomLayoutAuto,
                    distanceTextAutoBottom, maxSpeedTextAutoBottom);
        }
        // Only the first absent view is reported, because later lookups never run. For example, a
        // missing distance text gives a name like
        // "pl.fenvitix.safemob:id/distanceTextAutoBottom".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
