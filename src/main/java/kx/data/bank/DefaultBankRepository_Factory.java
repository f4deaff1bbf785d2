/*
 * Supplies DefaultBankRepository to Dagger from five providers: bank DAO, bank API, remote config
 * provider, app config and an Android Context. get resolves every provider once per call, in the
 * order the fields are declared, and hands the results to newInstance, which calls the repository
 * constructor directly. The static create and newInstance let other wiring code build the factory
 * or the repository without needing an existing factory.
 */
package kx.data.bank;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;
import kx.data.RemoteAppConfigProvider;
import kx.data.bank.local.BankDao;
import kx.data.bank.remote.BankApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBankRepository_Factory implements Factory<DefaultBankRepository> {
  private final Provider<BankDao> bankDaoProvider;

  private final Provider<BankApi> bankApiProvider;

  private final Provider<RemoteAppConfigProvider> remoteAppConfigProvider;

  private final Provider<AppConfig> appConfigProvider;

  // The Context arrives through a provider like the other dependencies, so the repository receives
  // whichever Context the graph binds.
  private final Provider<Context> contextProvider;

  public DefaultBankRepository_Factory(Provider<BankDao> bankDaoProvider,
      Provider<BankApi> bankApiProvider, Provider<RemoteAppConfigProvider> remoteAppConfigProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    this.bankDaoProvider = bankDaoProvider;
    this.bankApiProvider = bankApiProvider;
    this.remoteAppConfigProvider = remoteAppConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBankRepository get() {
    // Nothing here caches the result: every call constructs a new repository, so any sharing of
    // one instance has to come from the code that holds this factory.
    return newInstance(bankDaoProvider.get(), bankApiProvider.get(), remoteAppConfigProvider.get(), appConfigProvider.get(), contextProvider.get());
  }

  public static DefaultBankRepository_Factory create(Provider<BankDao> bankDaoProvider,
      Provider<BankApi> bankApiProvider, Provider<RemoteAppConfigProvider> remoteAppConfigProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    return new DefaultBankRepository_Factory(bankDaoProvider, bankApiProvider, remoteAppConfigProvider, appConfigProvider, contextProvider);
  }

  public static DefaultBankRepository newInstance(BankDao bankDao, BankApi bankApi,
      RemoteAppConfigProvider remoteAppConfigProvider, AppConfig appConfig, Context context) {
    return new DefaultBankRepository(bankDao, bankApi, remoteAppConfigProvider, appConfig, context);
  }
}
