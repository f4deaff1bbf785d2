/*
 * Supplies a `MediaPicker` through `ImagePickerModule`'s `picker` function. Each `get` asks the
 * provider for a fragment and passes it on, so each call builds its picker from whatever fragment
 * the provider returns at that moment.
 */
package kx.image.picker.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class ImagePickerModule_PickerFactory implements Factory<MediaPicker> {
  private final Provider<Fragment> fragmentProvider;

  public ImagePickerModule_PickerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MediaPicker get() {
    // The fragment is fetched on every `get`, not at construction, so the provider is consulted
    // only when a picker is needed.
    return picker(fragmentProvider.get());
  }

  public static ImagePickerModule_PickerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ImagePickerModule_PickerFactory(fragmentProvider);
  }

  public static MediaPicker picker(Fragment fragment) {
    // A null result from the module is turned into an exception here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(ImagePickerModule.INSTANCE.picker(fragment));
  }
}
