/*
 * Background worker that downloads device configuration and configuration elements, then stores
 * them through ConfigurationManager. A "command" input selects which requests run. Each request
 * path calls the shared callback to finish the work. Unknown or missing commands fail at once. A
 * successful configuration response also sets the "finished_config" preference. Elements with key
 * PROFILE update the stored profile name, and elements with key VEHICLE replace the stored vehicle
 * element.
 */
package pl.fenvitix.safemob.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;


import java.util.List;

import javax.inject.Inject;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.configuration.elements.ConfigurationElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationProfileElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationVehicleElement;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.models.network.ConfigurationElementsResponse;
import pl.fenvitix.safemob.models.network.GetConfigurationResponse;
import pl.fenvitix.safemob.network.EndpointService;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class GetConfigurationWorker extends BaseListenableWorker {
    public static final String TAG = "GET_CONFIGURATION_WORKER";
    /**
     * Accepted values of the "command" input, along with the literal "PROFILE" and "VEHICLE"
     * handled in launchGetConfiguration.
     */
    public static final String COMMAND_ALL = "ALL";
    public static final String COMMAND_CONFIGURATION = "CONFIGURATION";
    public static final String COMMAND_CONFIGURATION_ELEMENTS = "CONFIGURATION_ELEMENTS";

    @Inject
    public EndpointService endpointService;
    @Inject
    public ConfigurationManager configurationManager;
    @Inject
    public SharedPreferences sharedPreferences;

    public GetConfigurationWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        // Must run before runWork, because the request methods use these injected fields.
        App.getInstance().getAppComponent().inject(this);
        Timber.d("Start_worker");
    }


    private void getAll(Observable<GetConfigurationResponse> configuration, Observable<ConfigurationElementsResponse> elements, WorkerCallback workerCallback) {
        // Zip waits for one response from each request. If either request errors, onError reports
        // failure, and the other result is discarded.
        Observable.zip(
                        configuration, elements,
                        (configurationResponse, configurationElementsResponse) -> new Pair<>(configurationResponse, configurationElementsResponse)
                ).observeOn(Schedulers.io()
                ).subscribeOn(Schedulers.io()
                ).subscribe(new Subscriber<Pair<GetConfigurationResponse, ConfigurationElementsResponse>>() {
                    @Override
                    public void onCompleted() {
                        // Success is reported only after the zipped stream completes, not when the
                        // pair arrives.
                        workerCallback.success();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        workerCallback.failed();
                    }

                    @Override
                    public void onNext(Pair<GetConfigurationResponse, ConfigurationElementsResponse> getConfigurationResponseConfigurationElementsResponsePair) {
                        // The two halves are checked independently, so a failed configuration can
                        // still store valid elements, and the other way round.
                        if (getConfigurationResponseConfigurationElementsResponsePair.first.getStatus().equals("SUCCESS")
                                && getConfigurationResponseConfigurationElementsResponsePair
                                .first
                                .getConfiguration() != null) {
                            processGetConfigurationResponse(getConfigurationResponseConfigurationElementsResponsePair.first);
                        }
                        if (getConfigurationResponseConfigurationElementsResponsePair.second.getStatus().equals("SUCCESS")
                                && getConfigurationResponseConfigurationElementsResponsePair
                                .second
                                .getElements() != null) {
                            processGetConfigurationElementsResponse(getConfigurationResponseConfigurationElementsResponsePair.second);
                        }
                    }


                });
    }

    /**
     * Get configuration and process response.
     *
     * @param configuration - request observable
     */
    private void getConfiguration(Observable<GetConfigurationResponse> configuration, WorkerCallback workerCallback) {
        // The subscription result is not kept, so the request runs until it finishes.
        configuration.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
                getConfigurationResponse -> {
                    Timber.d("getConfiguration: %s", getConfigurationResponse.getStatus());
                    if ("SUCCESS".equals(getConfigurationResponse.getStatus())) {
                        processGetConfigurationResponse(getConfigurationResponse);
                    }
                    // Reports success even when the status is not "SUCCESS". Only transport errors
                    // mark the work as failed.
                    workerCallback.success();
                },
                throwable -> {
                    Timber.e(throwable);
                    workerCallback.failed();
                });
    }

    /**
     * Get configuration elements and process response.
     *
     * @param elements - request observable
     */
    private void getConfigurationElements(Observable<ConfigurationElementsResponse> elements, WorkerCallback workerCallback) {
        elements.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
                getConfigurationElementsResponse -> {
                    Timber.d("getConfigurationElements: %s", getConfigurationElementsResponse.getStatus());

                    if ("SUCCESS".equals(getConfigurationElementsResponse.getStatus())) {
                        processGetConfigurationElementsResponse(getConfigurationElementsResponse);
                    }
                    // As with getConfiguration, a non-"SUCCESS" status still counts as success.
                    workerCallback.success();
                },

                throwable -> {
                    Timber.e(throwable);
                    workerCallback.failed();
                });
    }

    /**
     * Process GetConfiguration response and save results in configuration manager.
     *
     * @param response received data
     */
    private void processGetConfigurationResponse(GetConfigurationResponse response) {
        if (response != null && response.getConfiguration() != null) {
            configurationManager.updateConfiguration(response.getConfiguration());
            // Set only after configurationManager has accepted the new configuration.
            sharedPreferences.edit().putBoolean("finished_config", true).apply();
        }
    }

    /**
     * Process ConfigurationElements response and save results in configuration manager.
     *
     * @param response received data
     */
    private void processGetConfigurationElementsResponse(ConfigurationElementsResponse response) {

        if (response == null || response.getElements() == null) {
            return;
        }

        List<ConfigurationElement> elements = response.getElements().getList();
        // An empty element list is treated like a missing one, and nothing changes.
        if (elements == null || elements.isEmpty()) {
            return;
        }

        for (ConfigurationElement element : elements) {
            Timber.d("Configuration element key: %s", element.getKey());
            switch (element.getKey()) {
                case PROFILE:
                    // The casts assume that the element's key matches its concrete subclass.
                    ConfigurationProfileElement profile = (ConfigurationProfileElement) element;
                    if (profile.getName() != null) {
                        // A null name leaves the existing profile name in place.
                        configurationManager.getConfiguration().getProfile().setName(profile.getName());
                    }
                    break;
                case VEHICLE:
                    ConfigurationVehicleElement vehicle = (ConfigurationVehicleElement) element;
                    configurationManager.setConfigurationVehicleElement(vehicle);
                    break;
                default:
                    Timber.d("Key unknown: %s", element.getKey());
            }
        }
    }

    @Override
    public void runWork(WorkerCallback callback) {
        super.runWork(callback);
        // With no account connected the base has already reported success, and nothing is asked.
        if (App.getInstance().isAccountConnected()) {
            // With an account connected the base method returns without completing, so this call
            // is the one that must finish the work.
            launchGetConfiguration(callback);
        }
    }

    private void launchGetConfiguration(WorkerCallback callback) {
        // Taken from the WorkerParameters input data. It is null when the key was not set.
        String command = getInputData().getString("command");
        Observable<GetConfigurationResponse> configuration = endpointService.getConfiguration(configurationManager.getDeviceId());
        // The default elements request asks for both PROFILE and VEHICLE. The single-key cases
        // below build their own narrower requests instead.
        Observable<ConfigurationElementsResponse> elements = endpointService.getConfigurationElements(List.of(ConfigurationElement.ConfigurationElementKey.PROFILE.toString(),ConfigurationElement.ConfigurationElementKey.VEHICLE.toString()), configurationManager.getDeviceId());
        if (command != null) {
            switch (command) {
                case COMMAND_ALL:
                    getAll(configuration, elements, callback);
                    break;
                case COMMAND_CONFIGURATION:
                    getConfiguration(configuration, callback);
                    break;
                case COMMAND_CONFIGURATION_ELEMENTS:
                    getConfigurationElements(elements, callback);
                    break;
                case "PROFILE":
                    // Reuses the elements path with a request limited to the profile key.
                    getConfigurationElements(endpointService.getConfigurationElements(
                            List.of(ConfigurationElement.ConfigurationElementKey.PROFILE.toString()), configurationManager.getDeviceId())
                            , callback);
                    break;
                case "VEHICLE":
                    getConfigurationElements(endpointService.getConfigurationElements(
                            List.of(ConfigurationElement.ConfigurationElementKey.VEHICLE.toString()), configurationManager.getDeviceId())
                            , callback);
                    break;
                default:
                    Timber.d("Unknown");
                    // An unrecognised command fails without sending any request.
                    callback.failed();
                    break;
            }
        } else {
            // With no command given, the work fails at once.
            callback.failed();
        }
    }



}
