/*
 * Fills the mediaPicker field of a CreateProductFragment. injectMembers asks the held Provider for
 * a value on each call and passes it to the static injectMediaPicker, which writes it straight
 * into the fragment.
 */
package kx.feature.product.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

/**
 * A {@link dagger.MembersInjector} for {@link CreateProductFragment}.
 */
public final class CreateProductFragment_MembersInjector implements MembersInjector<CreateProductFragment> {
  /**
   * A Provider rather than a MediaPicker, so each injectMembers call gets whatever instance the
   * provider returns at that moment.
   */
  private final Provider<MediaPicker> mediaPickerProvider;

  public CreateProductFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<CreateProductFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new CreateProductFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(CreateProductFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  /**
   * Injects the {@code mediaPicker} dependency into the {@link CreateProductFragment}.
   */
  public static void injectMediaPicker(CreateProductFragment instance, MediaPicker mediaPicker) {
    // A direct field write from another class, so mediaPicker cannot be private in
    // CreateProductFragment, and it stays unset until injection runs.
    instance.mediaPicker = mediaPicker;
  }
}
