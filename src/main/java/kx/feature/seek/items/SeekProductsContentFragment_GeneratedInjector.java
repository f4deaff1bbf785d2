/*
 * Declares the method that injects dependencies into a given SeekProductsContentFragment.
 */
package kx.feature.seek.items;

public interface SeekProductsContentFragment_GeneratedInjector {
  void injectSeekProductsContentFragment(SeekProductsContentFragment seekProductsContentFragment);
}
