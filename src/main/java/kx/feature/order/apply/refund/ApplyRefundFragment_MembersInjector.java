/*
 * Fills ApplyRefundFragment's MediaPicker field. injectMembers() gets one value from the Provider
 * and passes it to the static injectMediaPicker(), which sets the field.
 */
package kx.feature.order.apply.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class ApplyRefundFragment_MembersInjector implements MembersInjector<ApplyRefundFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public ApplyRefundFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<ApplyRefundFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new ApplyRefundFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(ApplyRefundFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(ApplyRefundFragment instance, MediaPicker mediaPicker) {
    // Direct field assignment: the field must be visible to this package, and it is only set after
    // construction.
    instance.mediaPicker = mediaPicker;
  }
}
