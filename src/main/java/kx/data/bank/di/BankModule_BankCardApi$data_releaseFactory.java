/*
 * Supplies BankCardApi to Dagger: get takes an ApiCreator from its provider and passes it to the
 * static bankCardApi$data_release, which asks the BankModule singleton to build the API.
 */
package kx.data.bank.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.bank.remote.BankCardApi;
import kx.network.ApiCreator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankModule_BankCardApi$data_releaseFactory implements Factory<BankCardApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public BankModule_BankCardApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public BankCardApi get() {
    return bankCardApi$data_release(apiCreatorProvider.get());
  }

  public static BankModule_BankCardApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new BankModule_BankCardApi$data_releaseFactory(apiCreatorProvider);
  }

  public static BankCardApi bankCardApi$data_release(ApiCreator apiCreator) {
    // A null result from the module method is rejected here with a NullPointerException, so
    // consumers never receive a null BankCardApi.
    return Preconditions.checkNotNullFromProvides(BankModule.INSTANCE.bankCardApi$data_release(apiCreator));
  }
}
