/*
 * Fills the location field of an already constructed ProductsFragment from a KXLocation provider,
 * which suits objects that Android instantiates rather than Dagger.
 */
package kx.feature.product.items;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.location.KXLocation;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<KXLocation> locationProvider;

  public ProductsFragment_MembersInjector(Provider<KXLocation> locationProvider) {
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<ProductsFragment> create(Provider<KXLocation> locationProvider) {
    return new ProductsFragment_MembersInjector(locationProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    injectLocation(instance, locationProvider.get());
  }

  /**
   * Assigns the field directly, so location must stay accessible from this package. injectMembers
   * passes a freshly resolved provider value here.
   */
  public static void injectLocation(ProductsFragment instance, KXLocation location) {
    instance.location = location;
  }
}
