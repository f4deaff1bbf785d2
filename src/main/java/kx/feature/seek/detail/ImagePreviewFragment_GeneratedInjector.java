/*
 * Declares the method that injects dependencies into a given ImagePreviewFragment.
 */
package kx.feature.seek.detail;

public interface ImagePreviewFragment_GeneratedInjector {
  void injectImagePreviewFragment(ImagePreviewFragment imagePreviewFragment);
}
