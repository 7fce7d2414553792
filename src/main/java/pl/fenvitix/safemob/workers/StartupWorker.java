package pl.fenvitix.safemob.workers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.events.RegisterToGcmFailedEvent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class StartupWorker extends BaseListenableWorker {
	/**
	 * Holds the last token the backend accepted, so an unchanged token is not sent again.
	 */
	public static final String SENT_FCM_TOKEN_KEY = "fcm_token_sent";

	@Inject public SharedPreferences sharedPreferences;
	@Inject public ConfigurationManager configurationManager;
	@Inject public EndpointService endpointService;
	@Inject public NetworkStateManager networkStateManager;

	public static final String TAG = "STARTUP_WORKER";

	public StartupWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
		super(appContext, params);
		App.getInstance().getAppComponent().inject(this);
		Timber.d("Start_worker");
	}

	@Override
	public void runWork(WorkerCallback callback) {
		super.runWork(callback);
		retrieveFcmId(callback);
	}

	//retrieveFcmId gets the FCM token, then sends it to the backend if it was not sent yet
	private void retrieveFcmId(WorkerCallback callback) {
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
					if (!task.isSuccessful()) {
						/**Initialize fcm token or fcm token update failed.**/
						Timber.w("FCM getInstanceId failed");
						EventBus.getDefault().post(new RegisterToGcmFailedEvent());
						callback.failed();
						return;
					}

					String token = task.getResult();
					/**Check if the token was already sent**/
					if (token != null) {
						if (isFcmTokenAlreadySent(token)) {
							sendOtherData(callback);
						} else {
							sendFcmToken(callback, token);
						}
					}
				});
	}
	private boolean isFcmTokenAlreadySent(String token) {
		// With no stored value the default null never equals a token, so the first run always
		// sends it. The caller has already checked that token is not null.
		return token.equals(sharedPreferences.getString(SENT_FCM_TOKEN_KEY, null));
	}
	private void sendFcmToken(WorkerCallback callback, String fcmToken) {
		endpointService.setGCMRegistrationId(configurationManager.getDeviceId(), fcmToken)
				.subscribeOn(Schedulers.io())
				.subscribe(genericResponse -> {
					Timber.d("FCM token sent: %s", genericResponse.getStatus());
					if ("SUCCESS".equals(genericResponse.getStatus())) {
						// The token is stored only after SUCCESS, so a rejected or failed send is
						// tried again on the next run.
						sharedPreferences.edit().putString(SENT_FCM_TOKEN_KEY, fcmToken).apply();
						// The version update runs only after the token step, so both paths reach
						// sendOtherData with the token already handled.
						sendOtherData(callback);
					} else {
						callback.failed();
					}
				},
						e -> {
							Timber.e(e);
							callback.failed();
						});
	}
	private void sendOtherData(WorkerCallback callback) {
		// The default "0.0.1" never equals the current version, so a fresh install sends the
		// version once.
		String currentVersion = sharedPreferences.getString("CURRENT_VERSION","0.0.1");
		// This literal must match the one written below. If they differ, the version update is
		// sent on every run.
		if(!currentVersion.equals("1.7.2.51")){
			endpointService.updateUserAgentVersion(configurationManager.getDeviceId())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(genericResponse -> {
								/**
								 * If the update fails the stored version is not changed,
								 * so the version is sent again on the next run.
								 */
								if ("SUCCESS".equals(genericResponse.getStatus())) {

									sharedPreferences.edit().putString("CURRENT_VERSION","1.7.2.51").apply();
									callback.success();
								} else {
									callback.failed();
								}
							},
							e -> {
								Timber.e(e);
								callback.failed();
							});
		} else {
			callback.success();
		}
	}
}
