/*
 * Declares one method that takes a SearchFragment and injects its dependencies into it.
 */
package kx.feature.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
