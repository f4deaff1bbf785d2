/*
 * Sets the mediaPicker field of a FeedbackFragment from a MediaPicker provider. injectMembers
 * takes one value from the provider and hands it to the static injectMediaPicker, which assigns
 * the field directly, so that field cannot be private.
 */
package kx.system.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public FeedbackFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new FeedbackFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // The provider is queried on every injection; injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(FeedbackFragment instance, MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
