/*
 * Sets the mediaPicker field of a UserProfileQualificationFragment. injectMembers asks the
 * provider for a MediaPicker on each call and writes it through the static injectMediaPicker.
 * Because that method assigns the field directly from another class, the field cannot be private
 * in the fragment.
 */
package kx.feature.mine.profile.qualification;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class UserProfileQualificationFragment_MembersInjector implements MembersInjector<UserProfileQualificationFragment> {
  private final Provider<MediaPicker> mediaPickerProvider;

  public UserProfileQualificationFragment_MembersInjector(
      Provider<MediaPicker> mediaPickerProvider) {
    this.mediaPickerProvider = mediaPickerProvider;
  }

  public static MembersInjector<UserProfileQualificationFragment> create(
      Provider<MediaPicker> mediaPickerProvider) {
    return new UserProfileQualificationFragment_MembersInjector(mediaPickerProvider);
  }

  @Override
  public void injectMembers(UserProfileQualificationFragment instance) {
    // The provider is queried on every injection, so each fragment gets whatever instance the
    // provider's scope yields.
    injectMediaPicker(instance, mediaPickerProvider.get());
  }

  public static void injectMediaPicker(UserProfileQualificationFragment instance,
      MediaPicker mediaPicker) {
    // Overwrites any value already in the field; injecting twice replaces the earlier picker.
    instance.mediaPicker = mediaPicker;
  }
}
