/*
 * Screen that invites the user to get two apps. It labels each app with a shared heading plus the
 * app's name, shows a QR code for one deep link, and opens the other deep link when its link view
 * is tapped. Back pops the parent fragment manager's stack before falling back to the base
 * behaviour.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.WriterException;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.FragmentDownloadBinding;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.utils.Utils;

import timber.log.Timber;

public class DownloadCCFragment extends BaseFragment {

	public static final String TAG = DownloadCCFragment.class.getSimpleName();

	FragmentDownloadBinding binding;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.getInstance().getAppComponent().inject(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentDownloadBinding.inflate(getLayoutInflater());
		// Each title is the shared heading and the app name on two lines.
		String title = getString(R.string.download_app_title);
		title += "\n" + getString(R.string.ccc_app_name);
		binding.downloadCcTitle.setText(title);

		String title2 = getString(R.string.download_app_title);
		title2 += "\n" + getString(R.string.app_name);
		binding.downloadCtmTitle.setText(title2);
		createQRCode();
		setupPrivacyPolicyFooter(binding.privacyPolicyTut);
		binding.ccLink.setOnClickListener(v -> showCCDownload());
		return binding.getRoot();
	}

	public void createQRCode() {
		Timber.d("createQRCode");
		String qrString = getString(R.string.ctm_deep_link);
		Timber.d(qrString);
		try {
			// Encodes the deep link as a 700 by 700 pixel bitmap. An encoding failure is rethrown
			// unchecked and aborts view creation.
			binding.qrCode.setImageBitmap(Utils.encodeAsQRCodeBitmap(qrString, 700, 700));
		} catch (WriterException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onBackPressed() {
		FragmentManager fragmentManager = getParentFragmentManager();
		// An entry exists when this screen was pushed through a back-stack transaction, such as
		// the one in ChooseFragment.downloadCC.
		if (fragmentManager.getBackStackEntryCount() > 0) {
			fragmentManager.popBackStack();
		} else {
			super.onBackPressed();
		}
	}

	public void showCCDownload() {
		Uri uriString = Uri.parse(getString(R.string.cc_deep_link));
		Intent intent = new Intent(Intent.ACTION_VIEW, uriString);
		// Starts the viewer only if some activity can handle the link; otherwise the tap does
		// nothing.
		if (intent.resolveActivity(requireActivity().getPackageManager()) != null)
			startActivity(intent);
	}
}
