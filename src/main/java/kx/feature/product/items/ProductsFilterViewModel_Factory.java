/*
 * Builds ProductsFilterViewModel instances for Dagger from a ProductRepository, an AreaRepository
 * and an AuthStateProvider. get resolves all three providers on every call and hands them to
 * newInstance in constructor order, so each call returns a new view model.
 */
package kx.feature.product.items;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.product.ProductRepository;
import kx.data.system.AreaRepository;

public final class ProductsFilterViewModel_Factory implements Factory<ProductsFilterViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Despite its name, this is a Provider wrapping an AuthStateProvider, and get unwraps it once
   * per call.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  public ProductsFilterViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public ProductsFilterViewModel get() {
    return newInstance(productRepositoryProvider.get(), areaRepositoryProvider.get(), authStateProvider.get());
  }

  /**
   * Static entry point that Dagger components use to wire this factory from their own providers.
   */
  public static ProductsFilterViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new ProductsFilterViewModel_Factory(productRepositoryProvider, areaRepositoryProvider, authStateProvider);
  }

  /**
   * Direct constructor call for callers that already hold all three dependencies.
   */
  public static ProductsFilterViewModel newInstance(ProductRepository productRepository,
      AreaRepository areaRepository, AuthStateProvider authStateProvider) {
    return new ProductsFilterViewModel(productRepository, areaRepository, authStateProvider);
  }
}
