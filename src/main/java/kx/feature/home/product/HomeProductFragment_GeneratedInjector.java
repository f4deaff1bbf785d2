/*
 * Hook through which Hilt's component injects the dependencies of a HomeProductFragment.
 */
package kx.feature.home.product;

public interface HomeProductFragment_GeneratedInjector {
  void injectHomeProductFragment(HomeProductFragment homeProductFragment);
}
