/*
 * Declares the method that injects dependencies into a given SeekProductsFragment.
 */
package kx.feature.seek.items;

public interface SeekProductsFragment_GeneratedInjector {
  void injectSeekProductsFragment(SeekProductsFragment seekProductsFragment);
}
