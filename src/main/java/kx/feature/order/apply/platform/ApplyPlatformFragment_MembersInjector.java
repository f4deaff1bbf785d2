/*
 * Fills ApplyPlatformFragment's MediaPicker field. injectMembers() takes one value from the
 * Provider and passes it to the static injectMediaPicker(), which assigns it straight to the
 * fragment.
 */
package kx.feature.order.apply.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class ApplyPlatformFragment_MembersInjector implements MembersInjector<ApplyPlatformFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public ApplyPlatformFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<ApplyPlatformFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new ApplyPlatformFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(ApplyPlatformFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(ApplyPlatformFragment instance, MediaPicker mediaPicker) {
    // Assigns the field directly, so the field must not be private, and it is set after the
    // fragment is constructed.
    instance.mediaPicker = mediaPicker;
  }
}
