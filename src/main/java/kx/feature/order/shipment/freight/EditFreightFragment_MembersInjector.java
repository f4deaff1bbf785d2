/*
 * Fills the mediaPicker field of an EditFreightFragment. injectMembers asks the stored Provider
 * for a MediaPicker on every call and passes it on. The static injectMediaPicker does the
 * assignment itself, so a caller that already holds a MediaPicker can use it without the provider.
 */
package kx.feature.order.shipment.freight;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class EditFreightFragment_MembersInjector implements MembersInjector<EditFreightFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public EditFreightFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<EditFreightFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new EditFreightFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(EditFreightFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(EditFreightFragment instance, MediaPicker mediaPicker) {
    // A plain field write from another class, so the fragment's mediaPicker field must not be
    // private.
    instance.mediaPicker = mediaPicker;
  }
}
