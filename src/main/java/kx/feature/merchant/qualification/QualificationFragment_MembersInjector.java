/*
 * Fills in QualificationFragment's media picker field: injectMembers pulls a MediaPicker from the
 * held provider and hands it to the static setter, which writes the field directly.
 */
package kx.feature.merchant.qualification;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class QualificationFragment_MembersInjector implements MembersInjector<QualificationFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public QualificationFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<QualificationFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new QualificationFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(QualificationFragment instance) {
    // get() is called again on every injection, so whether fragments share one picker depends on
    // how the provider is scoped.
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(QualificationFragment instance, MediaPicker mediaPicker) {
    // Assigned directly, so the fragment's mediaPicker field must be visible within this package.
    instance.mediaPicker = mediaPicker;
  }
}
