/*
 * Fills the mediaPicker field of a CreateSeekFragment: injectMembers pulls one MediaPicker from
 * the stored provider and hands it to the static setter.
 */
package kx.feature.seek.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateSeekFragment_MembersInjector implements MembersInjector<CreateSeekFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public CreateSeekFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<CreateSeekFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new CreateSeekFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(CreateSeekFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  // Writes the field directly, so mediaPicker on CreateSeekFragment must stay non-private; the
  // static form lets callers inject an instance they already hold.
  public static void injectMediaPicker(CreateSeekFragment instance, MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
