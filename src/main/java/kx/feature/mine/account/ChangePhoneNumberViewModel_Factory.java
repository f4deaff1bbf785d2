/*
 * Builds ChangePhoneNumberViewModel instances from Providers of an auth repository, a system
 * repository and a SavedStateHandle. create only stores the Providers. get() resolves the three
 * Providers in constructor order and forwards them to newInstance.
 */
package kx.feature.mine.account;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.auth.AuthRepository;
import kx.data.system.SystemRepository;

public final class ChangePhoneNumberViewModel_Factory implements Factory<ChangePhoneNumberViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangePhoneNumberViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangePhoneNumberViewModel get() {
    // The SavedStateHandle is fetched on each call, so every new view model receives whatever
    // handle the Provider yields at that moment.
    return newInstance(authRepositoryProvider.get(), systemRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangePhoneNumberViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangePhoneNumberViewModel_Factory(authRepositoryProvider, systemRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold the three resolved dependencies,
   * with no Provider lookup.
   */
  public static ChangePhoneNumberViewModel newInstance(AuthRepository authRepository,
      SystemRepository systemRepository, SavedStateHandle savedStateHandle) {
    return new ChangePhoneNumberViewModel(authRepository, systemRepository, savedStateHandle);
  }
}
