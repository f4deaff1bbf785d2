/*
 * Builds SeekAreaPickerViewModel instances from an area repository, a seek repository and a
 * SavedStateHandle, each drawn from its own Provider. The providers are stored at construction and
 * read only when get is called, so dependencies are resolved per request rather than up front.
 */
package kx.feature.seek.area;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.seek.SeekRepository;
import kx.data.system.AreaRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SeekAreaPickerViewModel_Factory implements Factory<SeekAreaPickerViewModel> {
  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SeekAreaPickerViewModel_Factory(Provider<AreaRepository> areaRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SeekAreaPickerViewModel get() {
    // Queries all three providers on every call, in constructor argument order, so each call
    // returns a new view model.
    return newInstance(areaRepositoryProvider.get(), seekRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SeekAreaPickerViewModel_Factory create(
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SeekAreaPickerViewModel_Factory(areaRepositoryProvider, seekRepositoryProvider, savedStateHandleProvider);
  }

  // Static entry point that skips the providers, for callers already holding the three
  // dependencies.
  public static SeekAreaPickerViewModel newInstance(AreaRepository areaRepository,
      SeekRepository seekRepository, SavedStateHandle savedStateHandle) {
    return new SeekAreaPickerViewModel(areaRepository, seekRepository, savedStateHandle);
  }
}
