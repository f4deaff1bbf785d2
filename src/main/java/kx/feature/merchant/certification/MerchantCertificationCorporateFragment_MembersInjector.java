/*
 * Sets the mediaPicker field of a MerchantCertificationCorporateFragment that already exists,
 * instead of passing it through a constructor. injectMembers reads the MediaPicker provider once
 * per call and forwards to the static injectMediaPicker, which assigns the field directly, so that
 * field must not be private.
 */
package kx.feature.merchant.certification;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class MerchantCertificationCorporateFragment_MembersInjector implements MembersInjector<MerchantCertificationCorporateFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public MerchantCertificationCorporateFragment_MembersInjector(
      Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<MerchantCertificationCorporateFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new MerchantCertificationCorporateFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(MerchantCertificationCorporateFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  /**
   * Each call replaces whatever picker the field held before.
   */
  public static void injectMediaPicker(MerchantCertificationCorporateFragment instance,
      MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
