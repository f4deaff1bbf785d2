/*
 * Sets the mediaPicker field of an AddBankCardFragment. injectMembers takes one MediaPicker from
 * the stored Provider and passes it to the static injectMediaPicker, which assigns it.
 */
package kx.feature.mine.bank;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class AddBankCardFragment_MembersInjector implements MembersInjector<AddBankCardFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public AddBankCardFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<AddBankCardFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new AddBankCardFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(AddBankCardFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  /**
   * Assigns the field directly, so mediaPicker on the fragment must be non-private and reachable
   * from this package.
   */
  public static void injectMediaPicker(AddBankCardFragment instance, MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
