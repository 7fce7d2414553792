/*
 * Fills the dependency fields of a PictureEditorFragment from eleven javax.inject providers. The
 * constructor or the static create factory takes the providers once and keeps them in final
 * fields. Each injectMembers call then asks every provider for a value with get() and writes it
 * onto the given fragment. Ten values go through BaseFragment_MembersInjector's static methods for
 * the inherited fields, and the last, the ImageService, is written by this class's own
 * injectImageService. Nothing is cached between calls, so each injection gets whatever the
 * providers return at that moment.
 */
package pl.fenvitix.safemob.fragments;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.network.ImageService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.ImageHelper;

public final class PictureEditorFragment_MembersInjector implements MembersInjector<PictureEditorFragment> {
  /**
   * Each provider is stored unresolved and get() is called only inside injectMembers, so one
   * injector can serve many fragment instances; whether those fragments share one object depends
   * on each provider's own binding.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ImageService> imageServiceProvider;

  @Override
  public void injectMembers(PictureEditorFragment instance) {
    // Inherited fields are filled first, always in this fixed order, and the fragment's own
    // imageService comes last; if any get() throws, the exception stops the sequence and the later
    // fields stay unset.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseFragment_MembersInjector.injectImageHelper(instance, imageHelperProvider.get());
    BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    BaseFragment_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectImageService(instance, imageServiceProvider.get());
  }

  /**
   * Each parameter has a distinct type, so passing them in the wrong order fails to compile. None
   * is checked for null, though: a null provider only fails later, with a NullPointerException,
   * when injectMembers calls get() on it.
   */
  public PictureEditorFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider, Provider<EndpointService> endpointServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ImageService> imageServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appContextProvider = appContextProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  /**
   * Forwards all eleven providers to the constructor in the same order and returns the result
   * typed as the MembersInjector interface, so callers need not depend on this class.
   */
  public static MembersInjector<PictureEditorFragment> create(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider, Provider<EndpointService> endpointServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ImageService> imageServiceProvider) {
    return new PictureEditorFragment_MembersInjector(eventBusProvider, configurationManagerProvider, imageHelperProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, endpointServiceProvider, locationManagerProvider, imageServiceProvider);
  }

  /**
   * Plain field write with no null check, so a null imageService is stored as is; because it is
   * static and public, it can also set this one field without any provider.
   */
  public static void injectImageService(PictureEditorFragment instance, ImageService imageService) {
    instance.imageService = imageService;
  }
}
