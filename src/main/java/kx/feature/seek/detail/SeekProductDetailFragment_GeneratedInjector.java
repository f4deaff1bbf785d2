/*
 * Declares the method that injects dependencies into a given SeekProductDetailFragment.
 */
package kx.feature.seek.detail;

public interface SeekProductDetailFragment_GeneratedInjector {
  void injectSeekProductDetailFragment(SeekProductDetailFragment seekProductDetailFragment);
}
