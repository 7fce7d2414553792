/*
 * Binds the crop_image_activity layout, whose root is itself a CropImageView, so the root and the
 * single cropImageView field are one object. Both inflate methods end in bind, which only rejects
 * null and casts. No child lookup takes place, so this binding never raises the missing-view-by-id
 * error.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.cropper.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
    @NonNull
    private final CropImageView rootView;

    @NonNull
    public final CropImageView cropImageView;

    private CropImageActivityBinding(@NonNull CropImageView rootView, @NonNull CropImageView cropImageView) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
    }

    @NonNull
    public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropImageActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cropping view is the root, not a child found by id. A root of any other type throws
        // ClassCastException at this cast.
        CropImageView cropImageView = (CropImageView) rootView;

        return new CropImageActivityBinding((CropImageView) rootView, cropImageView);
    }

    @NonNull
    @Override
    public CropImageView getRoot() {
        return rootView;
    }
}
