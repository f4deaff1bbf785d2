/*
 * Supplies SeekProductDao to Dagger. get fetches a MemoryDatabase from the provider and passes it
 * to the static seekProductDao$data_release, which delegates to DatabaseModule.INSTANCE. create
 * builds the factory around a provider.
 */
package kx.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.MemoryDatabase;
import kx.data.seek.local.SeekProductDao;

public final class DatabaseModule_SeekProductDao$data_releaseFactory implements Factory<SeekProductDao> {
  private final Provider<MemoryDatabase> databaseProvider;

  public DatabaseModule_SeekProductDao$data_releaseFactory(Provider<MemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SeekProductDao get() {
    return seekProductDao$data_release(databaseProvider.get());
  }

  public static DatabaseModule_SeekProductDao$data_releaseFactory create(
      Provider<MemoryDatabase> databaseProvider) {
    return new DatabaseModule_SeekProductDao$data_releaseFactory(databaseProvider);
  }

  public static SeekProductDao seekProductDao$data_release(MemoryDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so this method never
    // hands back a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.seekProductDao$data_release(database));
  }
}
