/*
 * Shows a picture, given by URI, in a cropping view, then scales the crop to 300x300, compresses
 * it to JPEG at quality 60 and uploads it for a device id through ImageService. The URI and device
 * id arrive as arguments set by newInstance and read in onCreate. The upload result goes to
 * onUploadFileSuccess, which records state in SharedPreferences and posts the response on the
 * EventBus. While resumed, this fragment's own onEvent receives that response, pops the back stack
 * and posts UpdateUI with the image UUID. Failures become a response with status ERROR, so the
 * same path runs on error.
 */
package pl.fenvitix.safemob.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.databinding.FragmentPictureEditorBinding;
import pl.fenvitix.safemob.events.SetProfileImageResponse;
import pl.fenvitix.safemob.events.ui.UpdateUI;
import pl.fenvitix.safemob.network.ImageService;

import retrofit.mime.TypedByteArray;

import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PictureEditorFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PictureEditorFragment extends BaseFragment {
    public final static String TAG = PictureEditorFragment.class.getSimpleName();
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String DEVICE_ID_KEY = "device_id_key";
    private static final String PICTURE_KEY = "picture";
    FragmentPictureEditorBinding binding;
    @Inject
    public ImageService imageService;
    /**
     * Shadows BaseFragment.deviceId; here the value comes from the arguments rather than from
     * Utils.
     */
    private String deviceId;
    private Uri pictureUri;

    public PictureEditorFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     *
     * @return A new instance of fragment PictureEditorFragment.
     */
    public static Fragment newInstance(Uri pictureUri, String deviceId) {
        // Fragment arguments survive recreation of the fragment, unlike constructor parameters,
        // which is why the URI and id travel in a Bundle.
        Fragment fragment = new PictureEditorFragment();
        Bundle args = new Bundle();
        args.putParcelable(PICTURE_KEY, pictureUri);
        args.putString(DEVICE_ID_KEY, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects again for this type so imageService is set; super.onCreate has already filled
        // the inherited fields.
        App.getInstance().getAppComponent().inject(this);
        Bundle args = getArguments();
        // Without arguments both fields stay null, and the crop view is later given a null URI.
        if (args != null) {
            pictureUri = args.getParcelable(PICTURE_KEY);
            deviceId = args.getString(DEVICE_ID_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPictureEditorBinding.inflate(getLayoutInflater());
        binding.profileImage.setImageUriAsync(pictureUri);
        binding.finish.setOnClickListener(v -> onFinishClicked());
        return binding.getRoot();
    }

    /**
     * Receives the response that onUploadFileSuccess posts, including the ERROR one, closes this
     * screen by popping the back stack and forwards the image UUID in an UpdateUI event. It fires
     * only while the fragment is resumed, because BaseFragment registers in onResume and
     * unregisters in onPause.
     */
    @Subscribe
    public void onEvent(SetProfileImageResponse event) {
        // go back in fragment stack
        getParentFragmentManager().popBackStack();
        // update profile image
        eventBus.post(new UpdateUI(event.getImageUuid()));
    }

    /**
     * Returning true makes BaseFragment.onAttach hand this fragment to BaseActivity for back
     * presses.
     */
    @Override
    public boolean isBackPressable() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // super hides the keyboard; the pop then removes this screen from the parent's back stack.
        super.onBackPressed();
        getParentFragmentManager().popBackStack();
    }

    /**
     * Switches to the loading view first. When a cropped image exists it is scaled and uploaded;
     * otherwise the button and image are shown again and the spinner is hidden. Any exception is
     * only logged, which leaves the loading view on screen.
     */
    public void onFinishClicked() {
        showLoading();
        try {
            if (binding.profileImage.getCroppedImage() != null) {
                // createScaledBitmap ignores aspect ratio, so a 600x400 crop becomes 300x300, and
                // filtering is off.
                Bitmap scaled = Bitmap.createScaledBitmap(binding.profileImage.getCroppedImage(), 300,
                        300, false);
                uploadProfileImage(deviceId, scaled);
            } else {
                binding.finish.setVisibility(View.VISIBLE);
                binding.profileImage.setVisibility(View.VISIBLE);
                binding.loadingProgressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Kept for onUploadFileSuccess, which runs after the request completes and reads
     * processedDeviceId to build its preference keys.
     */
    public Bitmap processedBitmap;
    public String processedDeviceId;

    public void uploadProfileImage(String deviceId, Bitmap pictureBitmap) {
        this.processedBitmap = pictureBitmap;

        this.processedDeviceId = deviceId;

        Timber.d("Upload bitmap byte count: %s", pictureBitmap.getByteCount());
        byte[] pictureBytes = null;
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream();) {
            // Quality 60 on the 0 to 100 JPEG scale; the bytes collected in the stream become the
            // upload body.
            pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            pictureBytes = bos.toByteArray();
        } catch (IOException e) {
            Timber.e(e, "Error getting bitmap");
        }
        // Wraps the bytes with MIME type image/jpeg as the Retrofit request body.
        TypedByteArray typedByteArray = new TypedByteArray("image/jpeg", pictureBytes);
        // The request runs on the io scheduler and its result is delivered there too, so
        // onUploadFileSuccess runs off the main thread. onErrorReturn turns a failed request into
        // a response with status ERROR, and the subscribe error handler does the same, so
        // onUploadFileSuccess is reached on both paths.
        imageService
                .setProfileImage(deviceId, typedByteArray)
                .observeOn(Schedulers.io())
                .onErrorReturn(throwable -> new SetProfileImageResponse("ERROR"))
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUploadFileSuccess, e -> onUploadFileSuccess(new SetProfileImageResponse("ERROR")));
    }

    /**
     * Only a status equal to SUCCESS sets picture_update_flag and stores the image UUID under
     * update_image_uuid_ plus the device id, for example update_image_uuid_abc for device abc. The
     * null checks come first because compareTo throws on a null status.
     */
    public void onUploadFileSuccess(SetProfileImageResponse profileResponse) {


        if (profileResponse != null && profileResponse.getStatus() != null && "SUCCESS".compareTo(profileResponse.getStatus()) == 0) {
            sharedPreferences.edit()
                    .putBoolean("picture_update_flag", true)
                    .putString("update_image_uuid_" + processedDeviceId, profileResponse.getImageUuid())
                    .apply();
        }
        // Runs on every outcome; putString with null works like remove in SharedPreferences, so
        // the profile_image_ entry for this device is cleared.
        sharedPreferences.edit().putString("profile_image_" + processedDeviceId, null).apply();
        eventBus.post(profileResponse);

    }

    /**
     * Hides the finish button and the image and shows the spinner; onFinishClicked reverses this
     * only when there is no cropped image.
     */
    private void showLoading() {
        binding.finish.setVisibility(View.GONE);
        binding.profileImage.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
    }


}
