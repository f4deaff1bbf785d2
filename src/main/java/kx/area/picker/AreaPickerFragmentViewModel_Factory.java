/*
 * Builds AreaPickerFragmentViewModel instances for Dagger: each get() pulls an AreaRepository from
 * the held provider and hands it to newInstance, which simply calls the constructor.
 */
package kx.area.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.AreaRepository;

public final class AreaPickerFragmentViewModel_Factory implements Factory<AreaPickerFragmentViewModel> {
  private final Provider<AreaRepository> areaRepositoryProvider;

  public AreaPickerFragmentViewModel_Factory(Provider<AreaRepository> areaRepositoryProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  @Override
  public AreaPickerFragmentViewModel get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // how that provider is bound.
    return newInstance(areaRepositoryProvider.get());
  }

  public static AreaPickerFragmentViewModel_Factory create(
      Provider<AreaRepository> areaRepositoryProvider) {
    return new AreaPickerFragmentViewModel_Factory(areaRepositoryProvider);
  }

  public static AreaPickerFragmentViewModel newInstance(AreaRepository areaRepository) {
    return new AreaPickerFragmentViewModel(areaRepository);
  }
}
