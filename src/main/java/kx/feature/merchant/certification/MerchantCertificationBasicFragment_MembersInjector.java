/*
 * Sets the mediaPicker field of a MerchantCertificationBasicFragment that already exists, instead
 * of passing it through a constructor. injectMembers reads the MediaPicker provider once per call
 * and forwards to the static injectMediaPicker, which assigns the field directly, so the field
 * must not be private.
 */
package kx.feature.merchant.certification;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class MerchantCertificationBasicFragment_MembersInjector implements MembersInjector<MerchantCertificationBasicFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public MerchantCertificationBasicFragment_MembersInjector(
      Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<MerchantCertificationBasicFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new MerchantCertificationBasicFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(MerchantCertificationBasicFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  /**
   * Each call replaces whatever picker the field held before.
   */
  public static void injectMediaPicker(MerchantCertificationBasicFragment instance,
      MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
