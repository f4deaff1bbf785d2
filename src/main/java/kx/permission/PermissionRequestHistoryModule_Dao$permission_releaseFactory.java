/*
 * Obtains the PermissionRequestHistoryDao from a PermissionRequestHistoryDatabase supplied by a
 * provider, and delegates to PermissionRequestHistoryModule. Asking this factory for a DAO
 * therefore always asks the provider for a database first.
 */
package kx.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.permission.data.local.PermissionRequestHistoryDao;
import kx.permission.data.local.PermissionRequestHistoryDatabase;

public final class PermissionRequestHistoryModule_Dao$permission_releaseFactory implements Factory<PermissionRequestHistoryDao> {
  private final Provider<PermissionRequestHistoryDatabase> dbProvider;

  public PermissionRequestHistoryModule_Dao$permission_releaseFactory(
      Provider<PermissionRequestHistoryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PermissionRequestHistoryDao get() {
    // The database is requested on each call. If its provider builds a new database each time,
    // each DAO gets its own.
    return dao$permission_release(dbProvider.get());
  }

  public static PermissionRequestHistoryModule_Dao$permission_releaseFactory create(
      Provider<PermissionRequestHistoryDatabase> dbProvider) {
    return new PermissionRequestHistoryModule_Dao$permission_releaseFactory(dbProvider);
  }

  public static PermissionRequestHistoryDao dao$permission_release(
      PermissionRequestHistoryDatabase db) {
    // Throws when the module yields a null DAO.
    return Preconditions.checkNotNullFromProvides(PermissionRequestHistoryModule.INSTANCE.dao$permission_release(db));
  }
}
