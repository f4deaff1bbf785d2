/*
 * Sets the mediaPicker field of a MerchantCertificationPersonalFragment that already exists,
 * instead of passing it through a constructor. injectMembers reads the MediaPicker provider once
 * per call and forwards to the static injectMediaPicker, which assigns the field directly, so that
 * field must not be private.
 */
package kx.feature.merchant.certification;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class MerchantCertificationPersonalFragment_MembersInjector implements MembersInjector<MerchantCertificationPersonalFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public MerchantCertificationPersonalFragment_MembersInjector(
      Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<MerchantCertificationPersonalFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new MerchantCertificationPersonalFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(MerchantCertificationPersonalFragment instance) {
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  /**
   * Each call replaces whatever picker the field held before.
   */
  public static void injectMediaPicker(MerchantCertificationPersonalFragment instance,
      MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }
}
