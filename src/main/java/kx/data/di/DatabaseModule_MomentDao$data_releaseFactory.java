/*
 * Supplies ScheduleMomentDao to Dagger. get takes a MemoryDatabase from the provider, and
 * momentDao$data_release asks DatabaseModule.INSTANCE for the DAO. create and the static method
 * let callers skip building the factory by hand.
 */
package kx.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.MemoryDatabase;
import kx.data.moment.local.ScheduleMomentDao;

public final class DatabaseModule_MomentDao$data_releaseFactory implements Factory<ScheduleMomentDao> {
  private final Provider<MemoryDatabase> databaseProvider;

  public DatabaseModule_MomentDao$data_releaseFactory(Provider<MemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScheduleMomentDao get() {
    return momentDao$data_release(databaseProvider.get());
  }

  public static DatabaseModule_MomentDao$data_releaseFactory create(Provider<MemoryDatabase> databaseProvider) {
    return new DatabaseModule_MomentDao$data_releaseFactory(databaseProvider);
  }

  public static ScheduleMomentDao momentDao$data_release(MemoryDatabase database) {
    // The DAO is checked here, so a null from the module method throws immediately.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.momentDao$data_release(database));
  }
}
