/*
 * Dagger factory that supplies SeekAreaHistoryDao by asking SeekModule.seekDao$data_release for it
 * from a SeekAreaHistoryDatabase. The database comes from databaseProvider on each get() call, so
 * this factory depends on the database factory above.
 */
package kx.data.seek.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.seek.local.SeekAreaHistoryDao;
import kx.data.seek.local.SeekAreaHistoryDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeekModule_SeekDao$data_releaseFactory implements Factory<SeekAreaHistoryDao> {
  private final Provider<SeekAreaHistoryDatabase> databaseProvider;

  public SeekModule_SeekDao$data_releaseFactory(Provider<SeekAreaHistoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SeekAreaHistoryDao get() {
    return seekDao$data_release(databaseProvider.get());
  }

  public static SeekModule_SeekDao$data_releaseFactory create(
      Provider<SeekAreaHistoryDatabase> databaseProvider) {
    return new SeekModule_SeekDao$data_releaseFactory(databaseProvider);
  }

  public static SeekAreaHistoryDao seekDao$data_release(SeekAreaHistoryDatabase database) {
    // Fails fast with an exception if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(SeekModule.INSTANCE.seekDao$data_release(database));
  }
}
