/*
 * Supplies ReverseOrderApi objects for injection by handing an ApiCreator from the held provider
 * to OrderModule's reverseOrderApi provider method. No instance is stored here, so every get()
 * repeats the build.
 */
package kx.data.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.order.remote.ReverseOrderApi;
import kx.network.ApiCreator;

public final class OrderModule_ReverseOrderApi$data_releaseFactory implements Factory<ReverseOrderApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public OrderModule_ReverseOrderApi$data_releaseFactory(
      Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public ReverseOrderApi get() {
    return reverseOrderApi$data_release(apiCreatorProvider.get());
  }

  public static OrderModule_ReverseOrderApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new OrderModule_ReverseOrderApi$data_releaseFactory(apiCreatorProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds an ApiCreator; get() also
   * routes through it.
   */
  public static ReverseOrderApi reverseOrderApi$data_release(ApiCreator apiCreator) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(OrderModule.INSTANCE.reverseOrderApi$data_release(apiCreator));
  }
}
