/*
 * Entry point that injects dependencies into a SearchInvestFragment instance.
 */
package kx.feature.search.invest;

public interface SearchInvestFragment_GeneratedInjector {
  void injectSearchInvestFragment(SearchInvestFragment searchInvestFragment);
}
