/*
 * Supplies InvestProductDao to Dagger. Each get call pulls a MemoryDatabase from the provider and
 * passes it to the static investProductDao$data_release, which delegates to
 * DatabaseModule.INSTANCE.
 */
package kx.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.MemoryDatabase;
import kx.data.invest.local.InvestProductDao;

public final class DatabaseModule_InvestProductDao$data_releaseFactory implements Factory<InvestProductDao> {
  private final Provider<MemoryDatabase> databaseProvider;

  public DatabaseModule_InvestProductDao$data_releaseFactory(Provider<MemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InvestProductDao get() {
    return investProductDao$data_release(databaseProvider.get());
  }

  public static DatabaseModule_InvestProductDao$data_releaseFactory create(
      Provider<MemoryDatabase> databaseProvider) {
    return new DatabaseModule_InvestProductDao$data_releaseFactory(databaseProvider);
  }

  public static InvestProductDao investProductDao$data_release(MemoryDatabase database) {
    // A null from the module method makes checkNotNullFromProvides throw, so callers never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.investProductDao$data_release(database));
  }
}
