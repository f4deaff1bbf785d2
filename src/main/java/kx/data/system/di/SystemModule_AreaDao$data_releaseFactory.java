/*
 * Provides an AreaDao to Dagger by taking an AreaDatabase from its stored provider and passing it
 * to SystemModule.INSTANCE's areaDao$data_release.
 */
package kx.data.system.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.system.local.AreaDao;
import kx.data.system.local.AreaDatabase;

public final class SystemModule_AreaDao$data_releaseFactory implements Factory<AreaDao> {
  private final Provider<AreaDatabase> dbProvider;

  public SystemModule_AreaDao$data_releaseFactory(Provider<AreaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AreaDao get() {
    return areaDao$data_release(dbProvider.get());
  }

  public static SystemModule_AreaDao$data_releaseFactory create(Provider<AreaDatabase> dbProvider) {
    return new SystemModule_AreaDao$data_releaseFactory(dbProvider);
  }

  public static AreaDao areaDao$data_release(AreaDatabase db) {
    // A null DAO from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.areaDao$data_release(db));
  }
}
