/*
 * Declares the one method through which an ImagePreviewFragment is injected.
 */
package kx.feature.product.detail;

public interface ImagePreviewFragment_GeneratedInjector {
  void injectImagePreviewFragment(ImagePreviewFragment imagePreviewFragment);
}
