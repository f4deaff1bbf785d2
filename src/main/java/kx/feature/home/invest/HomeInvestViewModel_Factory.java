/*
 * Builds HomeInvestViewModel instances for Dagger from an InvestRepository and an
 * InitializerProvider. Both providers are stored at construction and are resolved only when get
 * runs, so every get call constructs a fresh view model. create wraps the constructor, and
 * newInstance skips providers entirely.
 */
package kx.feature.home.invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.invest.InvestRepository;
import kx.data.system.InitializerProvider;

public final class HomeInvestViewModel_Factory implements Factory<HomeInvestViewModel> {
  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<InitializerProvider> initializerProvider;

  public HomeInvestViewModel_Factory(Provider<InvestRepository> investRepositoryProvider,
      Provider<InitializerProvider> initializerProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public HomeInvestViewModel get() {
    // Resolves the repository first and the initializer second, matching the view model
    // constructor's parameter order.
    return newInstance(investRepositoryProvider.get(), initializerProvider.get());
  }

  public static HomeInvestViewModel_Factory create(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<InitializerProvider> initializerProvider) {
    return new HomeInvestViewModel_Factory(investRepositoryProvider, initializerProvider);
  }

  /**
   * Static path that builds the view model from dependencies that are already resolved.
   */
  public static HomeInvestViewModel newInstance(InvestRepository investRepository,
      InitializerProvider initializerProvider) {
    return new HomeInvestViewModel(investRepository, initializerProvider);
  }
}
