package pl.fenvitix.safemob.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Picks the picture to crop: a chooser of the gallery and the camera, answered in the activity's
 * onActivityResult with PICK_IMAGE_CHOOSER_REQUEST_CODE.
 */
public final class CropImage {

    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    private static final String AUTHORITY = "pl.fenvitix.safemob.cropper";

    /**
     * Where the camera writes its picture, shared through the FileProvider of the manifest.
     */
    private static Uri getCaptureImageOutputUri(Context context) {
        return FileProvider.getUriForFile(context, AUTHORITY, new File(context.getCacheDir(), "pickImageResult.jpeg"));
    }

    public static void startPickImageActivity(Activity activity) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, getCaptureImageOutputUri(activity))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent chooser = Intent.createChooser(gallery, null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[] {camera});
        activity.startActivityForResult(chooser, PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /**
     * The gallery answers with the picture's Uri; the camera answers without one, having written
     * to the capture Uri.
     */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        return getCaptureImageOutputUri(context);
    }
}
