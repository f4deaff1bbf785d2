/*
 * Sets the mediaPicker field of an InformOnFragment from a MediaPicker provider. injectMembers
 * takes one value from the provider and hands it to the static injectMediaPicker, which assigns
 * the field directly, so that field cannot be private.
 */
package kx.system.informon;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class InformOnFragment_MembersInjector implements MembersInjector<InformOnFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public InformOnFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<InformOnFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new InformOnFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(InformOnFragment instance) {
    // The provider is queried on every injection; injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(InformOnFragment instance, MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
