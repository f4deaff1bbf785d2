/*
 * Supplies OrderApi objects for injection: get() passes an ApiCreator from the held provider to
 * OrderModule's orderApi provider method. The factory caches nothing, so each call builds through
 * the module again.
 */
package kx.data.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.order.remote.OrderApi;
import kx.network.ApiCreator;

public final class OrderModule_OrderApi$data_releaseFactory implements Factory<OrderApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public OrderModule_OrderApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public OrderApi get() {
    return orderApi$data_release(apiCreatorProvider.get());
  }

  public static OrderModule_OrderApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new OrderModule_OrderApi$data_releaseFactory(apiCreatorProvider);
  }

  public static OrderApi orderApi$data_release(ApiCreator apiCreator) {
    // A null return from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrderModule.INSTANCE.orderApi$data_release(apiCreator));
  }
}
