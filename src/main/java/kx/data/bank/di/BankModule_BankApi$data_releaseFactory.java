/*
 * Supplies BankApi to Dagger: get takes an ApiCreator from its provider and asks the BankModule
 * singleton to build the API with it.
 */
package kx.data.bank.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.bank.remote.BankApi;
import kx.network.ApiCreator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankModule_BankApi$data_releaseFactory implements Factory<BankApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public BankModule_BankApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public BankApi get() {
    return bankApi$data_release(apiCreatorProvider.get());
  }

  public static BankModule_BankApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new BankModule_BankApi$data_releaseFactory(apiCreatorProvider);
  }

  public static BankApi bankApi$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(BankModule.INSTANCE.bankApi$data_release(apiCreator));
  }
}
