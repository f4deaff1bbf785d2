/*
 * Fills FeedbackFragment's mediaPicker field. injectMembers fetches a MediaPicker from the
 * provider and passes it to the static injectMediaPicker, which assigns the field directly.
 */
package kx.feature.system.feedback;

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
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(FeedbackFragment instance, MediaPicker mediaPicker) {
    // A direct field write like this needs mediaPicker to be non-private and visible from this
    // package.
    instance.mediaPicker = mediaPicker;
  }
}
