/*
 * Supplies an AreaDatabase, the type the AreaDao factory consumes, by passing a Context from its
 * stored provider to SystemModule.INSTANCE's diskDatabase$data_release.
 */
package kx.data.system.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.system.local.AreaDatabase;

public final class SystemModule_DiskDatabase$data_releaseFactory implements Factory<AreaDatabase> {
  private final Provider<Context> contextProvider;

  public SystemModule_DiskDatabase$data_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AreaDatabase get() {
    // Each get() invokes the module method again with a freshly resolved Context; this class keeps
    // no database instance.
    return diskDatabase$data_release(contextProvider.get());
  }

  public static SystemModule_DiskDatabase$data_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SystemModule_DiskDatabase$data_releaseFactory(contextProvider);
  }

  public static AreaDatabase diskDatabase$data_release(Context context) {
    // Null results from the module method raise a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.diskDatabase$data_release(context));
  }
}
