/*
 * Supplies FollowDao to Dagger. get takes a MemoryDatabase from the provider and passes it to
 * followDao$data_release, which asks DatabaseModule.INSTANCE for the DAO.
 */
package kx.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.MemoryDatabase;
import kx.data.follow.local.FollowDao;

public final class DatabaseModule_FollowDao$data_releaseFactory implements Factory<FollowDao> {
  private final Provider<MemoryDatabase> databaseProvider;

  public DatabaseModule_FollowDao$data_releaseFactory(Provider<MemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FollowDao get() {
    return followDao$data_release(databaseProvider.get());
  }

  public static DatabaseModule_FollowDao$data_releaseFactory create(
      Provider<MemoryDatabase> databaseProvider) {
    return new DatabaseModule_FollowDao$data_releaseFactory(databaseProvider);
  }

  public static FollowDao followDao$data_release(MemoryDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DAO fails here
    // and not later where it is used.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.followDao$data_release(database));
  }
}
