/*
 * Fills the fragment's mediaPicker field from a MediaPicker Provider held since construction.
 * injectMembers asks the provider for one instance per call and passes it to the static
 * injectMediaPicker, which other injection code can also call directly.
 */
package kx.feature.order.apply.securitydeposit;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class ApplyDeductSecurityDepositFragment_MembersInjector implements MembersInjector<ApplyDeductSecurityDepositFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public ApplyDeductSecurityDepositFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<ApplyDeductSecurityDepositFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new ApplyDeductSecurityDepositFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(ApplyDeductSecurityDepositFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(ApplyDeductSecurityDepositFragment instance,
      MediaPicker mediaPicker) {
    // This writes the field directly, so mediaPicker must stay non-private and visible within this
    // package.
    instance.mediaPicker = mediaPicker;
  }
}
