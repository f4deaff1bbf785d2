/*
 * Fills the mediaPicker field of an already constructed CreateInvestFragment. injectMembers takes
 * a MediaPicker from the stored provider and passes it to the static injectMediaPicker, which
 * writes the field directly.
 */
package kx.feature.invest.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class CreateInvestFragment_MembersInjector implements MembersInjector<CreateInvestFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public CreateInvestFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<CreateInvestFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new CreateInvestFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(CreateInvestFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(CreateInvestFragment instance, MediaPicker mediaPicker) {
    // Writes straight to the field, so mediaPicker must be reachable from this package, and it
    // stays unset until injection has run on the fragment.
    instance.mediaPicker = mediaPicker;
  }
}
