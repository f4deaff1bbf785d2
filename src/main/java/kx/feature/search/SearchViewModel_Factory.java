/*
 * Builds SearchViewModel instances for Dagger from a single provider of the search history
 * repository. Each get() fetches the repository from that provider and passes it to the
 * constructor through newInstance.
 */
package kx.feature.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.SearchHistoryRepository;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public SearchViewModel_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is queried on every call, so the repository each view model receives depends on
    // that provider's own scoping.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new SearchViewModel_Factory(searchHistoryRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and do not need the provider.
   */
  public static SearchViewModel newInstance(SearchHistoryRepository searchHistoryRepository) {
    return new SearchViewModel(searchHistoryRepository);
  }
}
