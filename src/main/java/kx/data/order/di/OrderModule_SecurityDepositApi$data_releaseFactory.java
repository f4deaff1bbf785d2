/*
 * Supplies SecurityDepositApi objects for injection: get() takes an ApiCreator from the held
 * provider and forwards it to OrderModule's securityDepositApi provider method. Nothing is cached,
 * so each call reaches the module again.
 */
package kx.data.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.order.remote.SecurityDepositApi;
import kx.network.ApiCreator;

public final class OrderModule_SecurityDepositApi$data_releaseFactory implements Factory<SecurityDepositApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public OrderModule_SecurityDepositApi$data_releaseFactory(
      Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public SecurityDepositApi get() {
    return securityDepositApi$data_release(apiCreatorProvider.get());
  }

  /**
   * create only stores the provider; the ApiCreator is not resolved until get() runs.
   */
  public static OrderModule_SecurityDepositApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new OrderModule_SecurityDepositApi$data_releaseFactory(apiCreatorProvider);
  }

  public static SecurityDepositApi securityDepositApi$data_release(ApiCreator apiCreator) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrderModule.INSTANCE.securityDepositApi$data_release(apiCreator));
  }
}
