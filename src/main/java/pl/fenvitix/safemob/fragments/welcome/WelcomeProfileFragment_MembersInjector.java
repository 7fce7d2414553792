/*
 * Fills WelcomeProfileFragment's validation helper and endpoint service fields. injectMembers
 * reads each provider once per call, validation helper first. It passes the values to static
 * setters that assign the package-visible fields directly, and these setters can also be called on
 * their own with ready values.
 */
package pl.fenvitix.safemob.fragments.welcome;

import dagger.MembersInjector;

import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.ValidationHelper;

public final class WelcomeProfileFragment_MembersInjector implements MembersInjector<WelcomeProfileFragment> {
  private final javax.inject.Provider<ValidationHelper> validationHelperProvider;

  private final javax.inject.Provider<EndpointService> endpointServiceProvider;

  /**
   * The providers are only stored here; nothing is created until injection.
   */
  public WelcomeProfileFragment_MembersInjector(javax.inject.Provider<ValidationHelper> validationHelperProvider,
      javax.inject.Provider<EndpointService> endpointServiceProvider) {
    this.validationHelperProvider = validationHelperProvider;
    this.endpointServiceProvider = endpointServiceProvider;
  }

  public static MembersInjector<WelcomeProfileFragment> create(javax.inject.Provider<ValidationHelper> validationHelperProvider,
      javax.inject.Provider<EndpointService> endpointServiceProvider) {
    return new WelcomeProfileFragment_MembersInjector(validationHelperProvider, endpointServiceProvider);
  }

  @Override
  public void injectMembers(WelcomeProfileFragment instance) {
    // If this provider throws, the endpoint service field is never set.
    injectValidationHelper(instance, validationHelperProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
  }

  /**
   * No null check is made, so whatever value is passed is stored.
   */
  public static void injectValidationHelper(WelcomeProfileFragment instance, ValidationHelper validationHelper) {
    instance.validationHelper = validationHelper;
  }

  public static void injectEndpointService(WelcomeProfileFragment instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }
}
