/*
 * Hook through which Hilt's component injects the dependencies of a HomeInvestFragment.
 */
package kx.feature.home.invest;

public interface HomeInvestFragment_GeneratedInjector {
  void injectHomeInvestFragment(HomeInvestFragment homeInvestFragment);
}
