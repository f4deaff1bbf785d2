/*
 * Supplies the MemoryDatabase to Dagger. get takes a Context from the provider and hands it to
 * DatabaseModule.INSTANCE, which builds the database. The DAO factories in this package take their
 * MemoryDatabase through a provider of this type.
 */
package kx.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.MemoryDatabase;

public final class DatabaseModule_MemoryDatabase$data_releaseFactory implements Factory<MemoryDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_MemoryDatabase$data_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MemoryDatabase get() {
    return memoryDatabase$data_release(contextProvider.get());
  }

  public static DatabaseModule_MemoryDatabase$data_releaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_MemoryDatabase$data_releaseFactory(contextProvider);
  }

  public static MemoryDatabase memoryDatabase$data_release(Context context) {
    // checkNotNullFromProvides throws if the module returns a null database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.memoryDatabase$data_release(context));
  }
}
