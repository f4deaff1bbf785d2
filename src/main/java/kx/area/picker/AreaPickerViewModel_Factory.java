/*
 * Builds AreaPickerViewModel instances: get() fetches an AreaRepository from the stored provider
 * and passes it to newInstance, which invokes the constructor directly.
 */
package kx.area.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.AreaRepository;

public final class AreaPickerViewModel_Factory implements Factory<AreaPickerViewModel> {
  private final Provider<AreaRepository> areaRepositoryProvider;

  public AreaPickerViewModel_Factory(Provider<AreaRepository> areaRepositoryProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  @Override
  public AreaPickerViewModel get() {
    // A repository is requested on each get(), so its lifetime follows the binding behind the
    // provider.
    return newInstance(areaRepositoryProvider.get());
  }

  public static AreaPickerViewModel_Factory create(
      Provider<AreaRepository> areaRepositoryProvider) {
    return new AreaPickerViewModel_Factory(areaRepositoryProvider);
  }

  public static AreaPickerViewModel newInstance(AreaRepository areaRepository) {
    return new AreaPickerViewModel(areaRepository);
  }
}
