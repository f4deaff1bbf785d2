/*
 * Declares one hook that injects an ImagePreviewFragment's dependencies.
 */
package kx.media.preview.image;

public interface ImagePreviewFragment_GeneratedInjector {
  void injectImagePreviewFragment(ImagePreviewFragment fragment);
}
