/*
 * Supplies OwnProductDao to Dagger. get resolves the MemoryDatabase provider on every call and
 * passes the database to ownProductDao$data_release, which delegates to DatabaseModule.INSTANCE.
 */
package kx.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.MemoryDatabase;
import kx.data.product.local.OwnProductDao;

public final class DatabaseModule_OwnProductDao$data_releaseFactory implements Factory<OwnProductDao> {
  private final Provider<MemoryDatabase> databaseProvider;

  public DatabaseModule_OwnProductDao$data_releaseFactory(Provider<MemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OwnProductDao get() {
    return ownProductDao$data_release(databaseProvider.get());
  }

  public static DatabaseModule_OwnProductDao$data_releaseFactory create(
      Provider<MemoryDatabase> databaseProvider) {
    return new DatabaseModule_OwnProductDao$data_releaseFactory(databaseProvider);
  }

  public static OwnProductDao ownProductDao$data_release(MemoryDatabase database) {
    // checkNotNullFromProvides throws when the module method returns null, so a null never reaches
    // the object receiving the injection.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.ownProductDao$data_release(database));
  }
}
