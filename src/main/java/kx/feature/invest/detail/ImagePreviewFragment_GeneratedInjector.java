/*
 * Lets a dependency component inject members into an ImagePreviewFragment instance.
 */
package kx.feature.invest.detail;

public interface ImagePreviewFragment_GeneratedInjector {
  void injectImagePreviewFragment(ImagePreviewFragment imagePreviewFragment);
}
