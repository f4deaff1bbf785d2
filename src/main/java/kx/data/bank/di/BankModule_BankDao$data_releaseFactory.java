/*
 * Supplies BankDao to Dagger by taking the BankLocalDatabase from its provider and asking the
 * BankModule singleton for the DAO it exposes.
 */
package kx.data.bank.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.bank.local.BankDao;
import kx.data.bank.local.BankLocalDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankModule_BankDao$data_releaseFactory implements Factory<BankDao> {
  private final Provider<BankLocalDatabase> dbProvider;

  public BankModule_BankDao$data_releaseFactory(Provider<BankLocalDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BankDao get() {
    // The database is resolved on every get, so the DAO comes from whatever database instance the
    // provider returns at that moment; a null DAO from the module raises a NullPointerException.
    return bankDao$data_release(dbProvider.get());
  }

  public static BankModule_BankDao$data_releaseFactory create(
      Provider<BankLocalDatabase> dbProvider) {
    return new BankModule_BankDao$data_releaseFactory(dbProvider);
  }

  public static BankDao bankDao$data_release(BankLocalDatabase db) {
    return Preconditions.checkNotNullFromProvides(BankModule.INSTANCE.bankDao$data_release(db));
  }
}
