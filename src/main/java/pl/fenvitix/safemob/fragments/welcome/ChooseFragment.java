/*
 * First registration screen. Its button restarts WelcomeActivity in automatic-data mode, and
 * downloadCC pushes DownloadCCFragment onto the back stack instead. Both routes send an analytics
 * event before navigating.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.databinding.FragmentChooseBinding;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.utils.AppAnalytics;

import timber.log.Timber;

public class ChooseFragment extends BaseFragment {

	public static final String TAG = ChooseFragment.class.getSimpleName();

	FragmentChooseBinding binding;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must run before onCreateView, which reads configurationManager.
		App.getInstance().getAppComponent().inject(this);
		AppAnalytics.send(requireContext(), "ctm_reg_first_screen_open");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates through the fragment's own layout inflater and ignores the container, so the
		// root is not attached here; the fragment manager attaches the returned view.
		binding = FragmentChooseBinding.inflate(getLayoutInflater());
		View viewRoot = binding.getRoot();
		Timber.d("name: %s", configurationManager.getName());
		binding.nextButton.setOnClickListener(v -> registration());
		return viewRoot;
	}

	@Override
	public void onResume() {
		super.onResume();

		Timber.d("WELCOME RESUME VIEW");
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	public void downloadCC() {
		// Reuses a DownloadCCFragment already registered under its tag, or creates a new one. The
		// replace puts it on the back stack as "download", so Back returns to this screen.
		FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentByTag(DownloadCCFragment.TAG);
		if (fragment == null) fragment = new DownloadCCFragment();
		AppAnalytics.send(requireContext(), "ctm_reg_next_cc");
		fragmentManager
				.beginTransaction()
				.replace(R.id.container, fragment)
				.setReorderingAllowed(true)
				.addToBackStack("download")
				.commit();
	}

	/**
	 * Restarts WelcomeActivity with autoDataScreen set to true, then finishes the current activity
	 * so that Back does not lead back to this screen.
	 */
	public void registration() {
		AppAnalytics.send(requireContext(), "ctm_reg_next_ctm");
		Bundle bundle = new Bundle();
		bundle.putBoolean("autoDataScreen", true);
		Intent newIntent = new Intent(requireContext(), WelcomeActivity.class);
		newIntent.putExtras(bundle);
		startActivity(newIntent);
		requireActivity().finish();
	}
}
