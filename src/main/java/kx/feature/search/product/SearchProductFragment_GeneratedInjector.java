/*
 * Entry point that injects dependencies into a SearchProductFragment instance.
 */
package kx.feature.search.product;

public interface SearchProductFragment_GeneratedInjector {
  void injectSearchProductFragment(SearchProductFragment searchProductFragment);
}
