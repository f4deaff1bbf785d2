/*
 * Builds InformationContentViewModel instances from two stored providers: one for the information
 * repository and one for the SavedStateHandle. Each get() call reads both providers and hands the
 * values to newInstance, which calls the constructor.
 */
package kx.feature.information.items;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.information.InformationRepository;

public final class InformationContentViewModel_Factory implements Factory<InformationContentViewModel> {
  private final Provider<InformationRepository> informationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InformationContentViewModel_Factory(
      Provider<InformationRepository> informationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.informationRepositoryProvider = informationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InformationContentViewModel get() {
    // Both providers are queried on every call. Each view model therefore gets whatever instance
    // the provider yields at that moment, not one fixed when the factory was created.
    return newInstance(informationRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static InformationContentViewModel_Factory create(
      Provider<InformationRepository> informationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InformationContentViewModel_Factory(informationRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, passing the repository first and the
   * saved state second.
   */
  public static InformationContentViewModel newInstance(
      InformationRepository informationRepository, SavedStateHandle savedStateHandle) {
    return new InformationContentViewModel(informationRepository, savedStateHandle);
  }
}
