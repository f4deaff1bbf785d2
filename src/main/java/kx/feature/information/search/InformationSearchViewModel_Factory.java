/*
 * Builds InformationSearchViewModel from two stored providers, one for information data and one
 * for search history. get() reads both providers on every call and passes them to newInstance,
 * which calls the constructor in that order.
 */
package kx.feature.information.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.information.InformationRepository;
import kx.data.system.SearchHistoryRepository;

public final class InformationSearchViewModel_Factory implements Factory<InformationSearchViewModel> {
  private final Provider<InformationRepository> informationRepositoryProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public InformationSearchViewModel_Factory(
      Provider<InformationRepository> informationRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.informationRepositoryProvider = informationRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public InformationSearchViewModel get() {
    // Nothing is cached here, so each view model receives the providers' current values.
    return newInstance(informationRepositoryProvider.get(), searchHistoryRepositoryProvider.get());
  }

  /**
   * Static shortcut to the constructor for wiring code.
   */
  public static InformationSearchViewModel_Factory create(
      Provider<InformationRepository> informationRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new InformationSearchViewModel_Factory(informationRepositoryProvider, searchHistoryRepositoryProvider);
  }

  /**
   * Builds the view model without providers when both repositories are already available.
   */
  public static InformationSearchViewModel newInstance(
      InformationRepository informationRepository,
      SearchHistoryRepository searchHistoryRepository) {
    return new InformationSearchViewModel(informationRepository, searchHistoryRepository);
  }
}
