/*
 * Supplies FundsApi objects for injection: get() takes an ApiCreator from the held provider and
 * passes it to FundsModule's provider method. Nothing is cached here, so each get() call goes
 * through the module again.
 */
package kx.data.funds.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.funds.remote.FundsApi;
import kx.network.ApiCreator;

public final class FundsModule_FundsApi$data_releaseFactory implements Factory<FundsApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public FundsModule_FundsApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public FundsApi get() {
    return fundsApi$data_release(apiCreatorProvider.get());
  }

  public static FundsModule_FundsApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new FundsModule_FundsApi$data_releaseFactory(apiCreatorProvider);
  }

  public static FundsApi fundsApi$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(FundsModule.INSTANCE.fundsApi$data_release(apiCreator));
  }
}
