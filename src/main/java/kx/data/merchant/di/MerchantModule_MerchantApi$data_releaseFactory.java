/*
 * Builds MerchantApi for injection: get pulls an ApiCreator from the held provider and passes it
 * to MerchantModule's provider method, whose result is null-checked before return.
 */
package kx.data.merchant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.merchant.remote.MerchantApi;
import kx.network.ApiCreator;

public final class MerchantModule_MerchantApi$data_releaseFactory implements Factory<MerchantApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public MerchantModule_MerchantApi$data_releaseFactory(
      Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public MerchantApi get() {
    // Nothing is cached here, so each get reaches the module method again.
    return merchantApi$data_release(apiCreatorProvider.get());
  }

  public static MerchantModule_MerchantApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new MerchantModule_MerchantApi$data_releaseFactory(apiCreatorProvider);
  }

  public static MerchantApi merchantApi$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injection fails at this point instead of passing null on.
    return Preconditions.checkNotNullFromProvides(MerchantModule.INSTANCE.merchantApi$data_release(apiCreator));
  }
}
