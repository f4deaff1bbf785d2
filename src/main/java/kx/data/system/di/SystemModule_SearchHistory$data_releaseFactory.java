/*
 * Provides a SearchHistoryDatabase to Dagger, though the class and method names omit Database, by
 * passing a Context from its stored provider to SystemModule.INSTANCE's
 * searchHistory$data_release.
 */
package kx.data.system.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.system.local.SearchHistoryDatabase;

public final class SystemModule_SearchHistory$data_releaseFactory implements Factory<SearchHistoryDatabase> {
  private final Provider<Context> contextProvider;

  public SystemModule_SearchHistory$data_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryDatabase get() {
    // Each call resolves the Context and invokes the module method again; this class keeps no
    // database instance.
    return searchHistory$data_release(contextProvider.get());
  }

  public static SystemModule_SearchHistory$data_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SystemModule_SearchHistory$data_releaseFactory(contextProvider);
  }

  public static SearchHistoryDatabase searchHistory$data_release(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.searchHistory$data_release(context));
  }
}
