/*
 * Builds HomeProductViewModel instances for Dagger from a ProductRepository and an
 * InitializerProvider. The two providers are held from construction and are resolved only inside
 * get, so every get call constructs a new view model. create wraps the constructor, and
 * newInstance needs no providers at all.
 */
package kx.feature.home.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.ProductRepository;
import kx.data.system.InitializerProvider;

public final class HomeProductViewModel_Factory implements Factory<HomeProductViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<InitializerProvider> initializerProvider;

  public HomeProductViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<InitializerProvider> initializerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public HomeProductViewModel get() {
    // Resolves the product repository, then the initializer, in the order the view model
    // constructor expects.
    return newInstance(productRepositoryProvider.get(), initializerProvider.get());
  }

  public static HomeProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<InitializerProvider> initializerProvider) {
    return new HomeProductViewModel_Factory(productRepositoryProvider, initializerProvider);
  }

  /**
   * Static path that builds the view model directly from dependencies that are already resolved.
   */
  public static HomeProductViewModel newInstance(ProductRepository productRepository,
      InitializerProvider initializerProvider) {
    return new HomeProductViewModel(productRepository, initializerProvider);
  }
}
