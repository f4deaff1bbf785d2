/*
 * Entry point that injects dependencies into a SearchMomentFragment instance.
 */
package kx.feature.search.moment;

public interface SearchMomentFragment_GeneratedInjector {
  void injectSearchMomentFragment(SearchMomentFragment searchMomentFragment);
}
