/*
 * Hook through which Hilt's component injects the dependencies of a HomeSeekFragment.
 */
package kx.feature.home.seek;

public interface HomeSeekFragment_GeneratedInjector {
  void injectHomeSeekFragment(HomeSeekFragment homeSeekFragment);
}
