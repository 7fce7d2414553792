/*
 * Fills the picasso and imageHelper fields of a CustomMarkerIconCreator. The constructor or create
 * keeps one Provider for each field. injectMembers asks each Provider for a value and hands it to
 * the static setter, which writes the package-visible field directly.
 */
package pl.fenvitix.safemob.utils;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public final class CustomMarkerIconCreator_MembersInjector implements MembersInjector<CustomMarkerIconCreator> {
  private final javax.inject.Provider<Picasso> picassoProvider;

  private final javax.inject.Provider<ImageHelper> imageHelperProvider;

  public CustomMarkerIconCreator_MembersInjector(javax.inject.Provider<Picasso> picassoProvider,
      javax.inject.Provider<ImageHelper> imageHelperProvider) {
    this.picassoProvider = picassoProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CustomMarkerIconCreator> create(javax.inject.Provider<Picasso> picassoProvider,
      javax.inject.Provider<ImageHelper> imageHelperProvider) {
    return new CustomMarkerIconCreator_MembersInjector(picassoProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(CustomMarkerIconCreator instance) {
    // Picasso is set before ImageHelper. Both get calls run on every injection, so a failing
    // ImageHelper provider leaves picasso already assigned.
    injectPicasso(instance, picassoProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectPicasso(CustomMarkerIconCreator instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectImageHelper(CustomMarkerIconCreator instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
