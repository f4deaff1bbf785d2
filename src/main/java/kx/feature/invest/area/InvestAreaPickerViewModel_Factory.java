/*
 * Builds InvestAreaPickerViewModel instances for Dagger. The instance method get asks each of the
 * two stored providers for its value and hands them to the static newInstance, which calls the
 * view model's constructor. create is a static way to wrap a pair of providers in a factory
 * without calling the constructor directly.
 */
package kx.feature.invest.area;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.AreaRepository;

public final class InvestAreaPickerViewModel_Factory implements Factory<InvestAreaPickerViewModel> {
  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestAreaPickerViewModel_Factory(Provider<AreaRepository> areaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestAreaPickerViewModel get() {
    // Providers are read at call time, not when the factory is built, so separate get calls can
    // receive different repository or SavedStateHandle objects if the providers supply them.
    return newInstance(areaRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static InvestAreaPickerViewModel_Factory create(
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestAreaPickerViewModel_Factory(areaRepositoryProvider, savedStateHandleProvider);
  }

  public static InvestAreaPickerViewModel newInstance(AreaRepository areaRepository,
      SavedStateHandle savedStateHandle) {
    return new InvestAreaPickerViewModel(areaRepository, savedStateHandle);
  }
}
