/*
 * Sets the mediaPicker field of an EditLogisticsFragment. injectMembers fetches a MediaPicker from
 * the stored Provider each time it runs and passes it to injectMediaPicker. That static method can
 * also be called directly with a MediaPicker the caller already holds, bypassing the provider.
 */
package kx.feature.order.shipment.logistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class EditLogisticsFragment_MembersInjector implements MembersInjector<EditLogisticsFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public EditLogisticsFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<EditLogisticsFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new EditLogisticsFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(EditLogisticsFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(EditLogisticsFragment instance, MediaPicker mediaPicker) {
    // Another class writes this field directly, so the fragment's mediaPicker field cannot be
    // private.
    instance.mediaPicker = mediaPicker;
  }
}
