/*
 * Supplies a CategoryApi to Dagger. It takes an ApiCreator from its provider and passes it to
 * ProductModule.INSTANCE.categoryApi$data_release. No result is kept, so each get() call repeats
 * that module call.
 */
package kx.data.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.product.remote.CategoryApi;
import kx.network.ApiCreator;

public final class ProductModule_CategoryApi$data_releaseFactory implements Factory<CategoryApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public ProductModule_CategoryApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public CategoryApi get() {
    return categoryApi$data_release(apiCreatorProvider.get());
  }

  public static ProductModule_CategoryApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new ProductModule_CategoryApi$data_releaseFactory(apiCreatorProvider);
  }

  public static CategoryApi categoryApi$data_release(ApiCreator apiCreator) {
    // A null result from the module method fails here at once instead of reaching whoever injected
    // the CategoryApi.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.categoryApi$data_release(apiCreator));
  }
}
