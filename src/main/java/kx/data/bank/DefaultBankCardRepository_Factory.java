/*
 * Builds a DefaultBankCardRepository for Dagger from four providers: the card API, the card DAO,
 * the file API and the user data store. get resolves each provider once per call and passes the
 * results to newInstance. newInstance calls the repository constructor directly, so each call to
 * get constructs a fresh repository.
 */
package kx.data.bank;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.bank.local.BankCardDao;
import kx.data.bank.remote.BankCardApi;
import kx.data.file.remote.FileApi;
import kx.data.user.local.UserDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBankCardRepository_Factory implements Factory<DefaultBankCardRepository> {
  // Providers are stored instead of values, so no dependency is resolved until get runs.
  private final Provider<BankCardApi> bankCardApiProvider;

  private final Provider<BankCardDao> bankCardDaoProvider;

  private final Provider<FileApi> fileApiProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  public DefaultBankCardRepository_Factory(Provider<BankCardApi> bankCardApiProvider,
      Provider<BankCardDao> bankCardDaoProvider, Provider<FileApi> fileApiProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    this.bankCardApiProvider = bankCardApiProvider;
    this.bankCardDaoProvider = bankCardDaoProvider;
    this.fileApiProvider = fileApiProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public DefaultBankCardRepository get() {
    // The argument order matches newInstance and the repository constructor, and the four
    // parameter types all differ, so a swapped pair would not compile.
    return newInstance(bankCardApiProvider.get(), bankCardDaoProvider.get(), fileApiProvider.get(), userDataStoreProvider.get());
  }

  public static DefaultBankCardRepository_Factory create(Provider<BankCardApi> bankCardApiProvider,
      Provider<BankCardDao> bankCardDaoProvider, Provider<FileApi> fileApiProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    return new DefaultBankCardRepository_Factory(bankCardApiProvider, bankCardDaoProvider, fileApiProvider, userDataStoreProvider);
  }

  public static DefaultBankCardRepository newInstance(BankCardApi bankCardApi,
      BankCardDao bankCardDao, FileApi fileApi, UserDataStore userDataStore) {
    return new DefaultBankCardRepository(bankCardApi, bankCardDao, fileApi, userDataStore);
  }
}
