/*
 * Fills MineImagePreviewFragment's MediaPicker field. The injector stores a MediaPicker provider,
 * and injectMembers takes one picker from it and writes it through the static injectMediaPicker. A
 * component can also call injectMediaPicker directly with a picker it already holds.
 */
package kx.feature.mine.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

// 我的图片预览fragment
public final class MineImagePreviewFragment_MembersInjector implements MembersInjector<MineImagePreviewFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public MineImagePreviewFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<MineImagePreviewFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new MineImagePreviewFragment_MembersInjector(mediaPickerProvider);
  }

  /**
   * The provider is queried on every call, so injecting twice can swap in a different picker.
   */
  @Override
  public void injectMembers(MineImagePreviewFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(MineImagePreviewFragment instance, MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
