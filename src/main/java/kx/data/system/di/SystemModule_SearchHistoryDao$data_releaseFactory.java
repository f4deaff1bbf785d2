/*
 * Supplies a SearchHistoryDao, which DefaultSearchHistoryRepository's factory consumes, by taking
 * a SearchHistoryDatabase from its stored provider and passing it to SystemModule.INSTANCE's
 * searchHistoryDao$data_release.
 */
package kx.data.system.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.system.local.SearchHistoryDao;
import kx.data.system.local.SearchHistoryDatabase;

public final class SystemModule_SearchHistoryDao$data_releaseFactory implements Factory<SearchHistoryDao> {
  private final Provider<SearchHistoryDatabase> databaseProvider;

  public SystemModule_SearchHistoryDao$data_releaseFactory(
      Provider<SearchHistoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryDao get() {
    // The database provider is consulted on each call, so the DAO comes from whatever database
    // that provider returns at that moment.
    return searchHistoryDao$data_release(databaseProvider.get());
  }

  public static SystemModule_SearchHistoryDao$data_releaseFactory create(
      Provider<SearchHistoryDatabase> databaseProvider) {
    return new SystemModule_SearchHistoryDao$data_releaseFactory(databaseProvider);
  }

  public static SearchHistoryDao searchHistoryDao$data_release(SearchHistoryDatabase database) {
    // Null DAOs raise a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.searchHistoryDao$data_release(database));
  }
}
