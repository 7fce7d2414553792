/*
 * Dagger members injector for BaseHelper. It holds one provider per injected field, and
 * injectMembers asks each provider for a value and writes it straight into the matching public
 * field. The static create factory builds an injector from the five providers. The static
 * per-field setters let a single field be assigned without an injector instance.
 */
package pl.fenvitix.safemob.utils;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.network.ImageService;

public final class BaseHelper_MembersInjector implements MembersInjector<BaseHelper> {
  /**
   * Providers are held instead of values, so each injection asks for its dependencies anew.
   * Whether that returns the same instance each time depends on the provider's scope.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<EndpointService> endpointServiceProvider;
  private final Provider<ImageService> imageServiceProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public BaseHelper_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<Picasso> picassoProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.picassoProvider = picassoProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<BaseHelper> create(Provider<EventBus> eventBusProvider, Provider<EndpointService> endpointServiceProvider, Provider<ImageService> imageServiceProvider, Provider<Picasso> picassoProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {  
      return new BaseHelper_MembersInjector(eventBusProvider, endpointServiceProvider, imageServiceProvider, picassoProvider, dateTimeFormatterProvider);
  }

  /**
   * Fields are set in a fixed order, from eventBus first to dateTimeFormatter last. Each get()
   * runs at injection time, so if one provider throws, the earlier fields are already set and the
   * later ones are left as they were.
   */
  @Override
  public void injectMembers(BaseHelper instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
    injectImageService(instance, imageServiceProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  public static void injectEventBus(BaseHelper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectEndpointService(BaseHelper instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectImageService(BaseHelper instance, ImageService imageService) {
    instance.imageService = imageService;
  }

  public static void injectPicasso(BaseHelper instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectDateTimeFormatter(BaseHelper instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
