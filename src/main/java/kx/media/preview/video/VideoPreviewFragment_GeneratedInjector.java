/*
 * Declares one hook that injects a VideoPreviewFragment's dependencies.
 */
package kx.media.preview.video;

public interface VideoPreviewFragment_GeneratedInjector {
  void injectVideoPreviewFragment(VideoPreviewFragment fragment);
}
