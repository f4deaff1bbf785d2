/*
 * Provides DefaultSearchHistoryRepository objects to Dagger from a SearchHistoryDao provider;
 * create() wraps the provider and newInstance builds the repository from a resolved DAO.
 */
package kx.data.system;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.local.SearchHistoryDao;

public final class DefaultSearchHistoryRepository_Factory implements Factory<DefaultSearchHistoryRepository> {
  private final Provider<SearchHistoryDao> historyDaoProvider;

  public DefaultSearchHistoryRepository_Factory(Provider<SearchHistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public DefaultSearchHistoryRepository get() {
    // No caching happens here: each call asks the provider for the DAO and constructs a new
    // repository around it.
    return newInstance(historyDaoProvider.get());
  }

  public static DefaultSearchHistoryRepository_Factory create(
      Provider<SearchHistoryDao> historyDaoProvider) {
    return new DefaultSearchHistoryRepository_Factory(historyDaoProvider);
  }

  public static DefaultSearchHistoryRepository newInstance(SearchHistoryDao historyDao) {
    return new DefaultSearchHistoryRepository(historyDao);
  }
}
