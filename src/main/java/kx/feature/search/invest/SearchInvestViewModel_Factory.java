/*
 * Builds SearchInvestViewModel instances from an InvestRepository provider: get() takes a
 * repository from the provider and passes it to newInstance, which calls the view model
 * constructor.
 */
package kx.feature.search.invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.invest.InvestRepository;

public final class SearchInvestViewModel_Factory implements Factory<SearchInvestViewModel> {
  /**
   * This provider is asked again on every get() call, and each call constructs a new view model.
   */
  private final Provider<InvestRepository> investRepositoryProvider;

  public SearchInvestViewModel_Factory(Provider<InvestRepository> investRepositoryProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public SearchInvestViewModel get() {
    return newInstance(investRepositoryProvider.get());
  }

  public static SearchInvestViewModel_Factory create(
      Provider<InvestRepository> investRepositoryProvider) {
    return new SearchInvestViewModel_Factory(investRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from an existing repository without creating a factory
   * object.
   */
  public static SearchInvestViewModel newInstance(InvestRepository investRepository) {
    return new SearchInvestViewModel(investRepository);
  }
}
