/*
 * Entry point that injects dependencies into a SearchSeekFragment instance.
 */
package kx.feature.search.seek;

public interface SearchSeekFragment_GeneratedInjector {
  void injectSearchSeekFragment(SearchSeekFragment searchSeekFragment);
}
