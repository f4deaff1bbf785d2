/*
 * Fills EvaluateFragment's injected field after the fragment already exists. injectMembers pulls a
 * MediaPicker from the provider on each call. It hands that picker to injectMediaPicker, which
 * assigns the fragment's mediaPicker field directly.
 */
package kx.feature.order.evaluate;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class EvaluateFragment_MembersInjector implements MembersInjector<EvaluateFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public EvaluateFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<EvaluateFragment> create(Provider<MediaPicker> mediaPickerProvider) {
    return new EvaluateFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(EvaluateFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(EvaluateFragment instance, MediaPicker mediaPicker) {
    // This direct assignment needs mediaPicker to stay non-private in the fragment; renaming or
    // hiding the field breaks this line.
    instance.mediaPicker = mediaPicker;
  }
}
