/*
 * Supplies a ProductApi to Dagger. It takes an ApiCreator from its provider and passes it to
 * ProductModule.INSTANCE.productApi$data_release. No instance is kept, so every get() call repeats
 * that module call.
 */
package kx.data.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.product.remote.ProductApi;
import kx.network.ApiCreator;

public final class ProductModule_ProductApi$data_releaseFactory implements Factory<ProductApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public ProductModule_ProductApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public ProductApi get() {
    return productApi$data_release(apiCreatorProvider.get());
  }

  public static ProductModule_ProductApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new ProductModule_ProductApi$data_releaseFactory(apiCreatorProvider);
  }

  public static ProductApi productApi$data_release(ApiCreator apiCreator) {
    // A null result from the module method fails here at once instead of reaching whoever injected
    // the ProductApi.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.productApi$data_release(apiCreator));
  }
}
