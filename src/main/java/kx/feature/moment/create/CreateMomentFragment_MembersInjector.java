/*
 * Fills a CreateMomentFragment's mediaPicker and kxLocation fields from two Providers.
 * injectMembers fetches one value from each provider and hands it to the matching static setter,
 * which writes straight into the fragment's field. The static setters can also be called on their
 * own when the values are already at hand, without going through the providers.
 */
package kx.feature.moment.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;
import kx.location.KXLocation;

public final class CreateMomentFragment_MembersInjector implements MembersInjector<CreateMomentFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  private final Provider<KXLocation> kxLocationProvider;

  public CreateMomentFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider,
      Provider<KXLocation> kxLocationProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
    this.kxLocationProvider = kxLocationProvider;
  }

  public static MembersInjector<CreateMomentFragment> create(
      Provider<MediaPicker> mediaPickerProvider, Provider<KXLocation> kxLocationProvider) {
    return new CreateMomentFragment_MembersInjector(mediaPickerProvider, kxLocationProvider);
  }

  @Override
  public void injectMembers(CreateMomentFragment instance) {
    // The media picker is set before the location, and each provider's get() runs once per
    // injectMembers call.
    injectMediaPicker(instance, mediaPickerProvider.get());
    injectKxLocation(instance, kxLocationProvider.get());
  }

  public static void injectMediaPicker(CreateMomentFragment instance, MediaPicker mediaPicker) {
    instance.mediaPicker = mediaPicker;
  }

  public static void injectKxLocation(CreateMomentFragment instance, KXLocation kxLocation) {
    instance.kxLocation = kxLocation;
  }
}
