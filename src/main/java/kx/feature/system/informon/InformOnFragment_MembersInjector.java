/*
 * Fills InformOnFragment's mediaPicker field. injectMembers fetches a MediaPicker from the
 * provider and passes it to the static injectMediaPicker, which assigns the field directly.
 */
package kx.feature.system.informon;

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
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(InformOnFragment instance, MediaPicker mediaPicker) {
    // A direct field write like this needs mediaPicker to be non-private and visible from this
    // package.
    instance.mediaPicker = mediaPicker;
  }
}
