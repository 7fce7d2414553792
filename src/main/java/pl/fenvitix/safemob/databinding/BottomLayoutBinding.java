/*
 * Wraps the bottom_layout layout, whose root is a RelativeLayout, in a binding that exposes only
 * that root, because the class holds no child view fields. Both inflate methods end in bind, which
 * only checks for null and casts.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenvitix.safemob.R;

public final class BottomLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private BottomLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomLayoutBinding bind(@NonNull View rootView) {
        // The check runs in spite of the annotation: a null root fails at once with the message
        // "rootView" instead of at a later use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BottomLayoutBinding((RelativeLayout) rootView);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
