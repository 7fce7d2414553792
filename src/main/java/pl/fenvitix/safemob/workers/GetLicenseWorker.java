package pl.fenvitix.safemob.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.ui.UpdateDashboardEvent;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.network.EndpointService;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class GetLicenseWorker extends BaseListenableWorker {
	public static final String TAG = "GET_LICENSE_WORKER";
	@Inject public ConfigurationManager configurationManager;
	@Inject public EndpointService endpointService;
	@Inject LicenseManager licenseManager;

	public GetLicenseWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
		super(appContext, params);
		// Injection runs in the constructor so the injected fields are set before runWork reads
		// licenseManager.
		App.getInstance().getAppComponent().inject(this);
		Timber.d("Start_worker");
	}

	@Override
	public void runWork(WorkerCallback callback) {
		super.runWork(callback);
		// The backend is asked only when the stored license check returns false; otherwise the
		// work succeeds without a request.
		if(!licenseManager.checkLicenseState()) {
			getValidLicense(callback);
		} else {
			callback.success();
		}
	}

	private void getValidLicense(final WorkerCallback callback) {
		endpointService.getValidLicense(configurationManager.getDeviceId())
				.observeOn(Schedulers.io())
				.subscribeOn(Schedulers.io())
				.subscribe(licenseResponse -> {
					// A null response skips saving and the dashboard event, but the work is still
					// reported as successful.
					if (licenseResponse != null) {
						Timber.d("GetValidLicenseResponse: %s", licenseResponse.getStatus());
						switch (licenseResponse.getStatus()) {
							case "SUCCESS":
								licenseManager.saveLicense(licenseResponse.getLicense());
								break;
							case "NO_LICENSE":
								/// On NO_LICENSE
								licenseManager.noLicense();
								Timber.d("Unknown: %s", licenseResponse.getStatus());
								break;
							default:
								Timber.d("Unknown: %s", licenseResponse.getStatus());
						}
						// The dashboard is told to refresh after every non-null response,
						// including statuses that match no case.
						EventBus.getDefault().post(new UpdateDashboardEvent());
					}
					callback.success();
				},
				e -> {
					callback.failed();
					Timber.e(e, "alert error");
				});
	}
}
