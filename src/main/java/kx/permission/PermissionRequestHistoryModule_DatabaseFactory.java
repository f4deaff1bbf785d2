/*
 * Creates the PermissionRequestHistoryDatabase from an Android Context by passing it to
 * PermissionRequestHistoryModule. The Context comes from a provider that is read on every get
 * call.
 */
package kx.permission;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.permission.data.local.PermissionRequestHistoryDatabase;

public final class PermissionRequestHistoryModule_DatabaseFactory implements Factory<PermissionRequestHistoryDatabase> {
  private final Provider<Context> contextProvider;

  public PermissionRequestHistoryModule_DatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionRequestHistoryDatabase get() {
    // Nothing is cached here, so callers share one database only if this factory or its provider
    // is scoped.
    return database(contextProvider.get());
  }

  public static PermissionRequestHistoryModule_DatabaseFactory create(
      Provider<Context> contextProvider) {
    return new PermissionRequestHistoryModule_DatabaseFactory(contextProvider);
  }

  public static PermissionRequestHistoryDatabase database(Context context) {
    // A null database from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(PermissionRequestHistoryModule.INSTANCE.database(context));
  }
}
