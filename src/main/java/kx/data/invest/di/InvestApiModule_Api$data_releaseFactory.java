/*
 * Supplies InvestApi objects for injection: get() hands an ApiCreator from the held provider to
 * InvestApiModule's api provider method. No result is cached, so each call goes through the module
 * again.
 */
package kx.data.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.invest.remote.InvestApi;
import kx.network.ApiCreator;

public final class InvestApiModule_Api$data_releaseFactory implements Factory<InvestApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public InvestApiModule_Api$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public InvestApi get() {
    return api$data_release(apiCreatorProvider.get());
  }

  public static InvestApiModule_Api$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new InvestApiModule_Api$data_releaseFactory(apiCreatorProvider);
  }

  public static InvestApi api$data_release(ApiCreator apiCreator) {
    // Throws NullPointerException if the module returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(InvestApiModule.INSTANCE.api$data_release(apiCreator));
  }
}
