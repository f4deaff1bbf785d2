/*
 * Builds EvaluateAnonymouslyViewModel for Hilt from a user repository and a SavedStateHandle. The
 * two providers are stored once at construction. Each get() asks both providers for a value and
 * passes the values to the constructor through newInstance, so every call yields a new view model.
 */
package kx.feature.order.evaluate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.user.UserRepository;

public final class EvaluateAnonymouslyViewModel_Factory implements Factory<EvaluateAnonymouslyViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EvaluateAnonymouslyViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EvaluateAnonymouslyViewModel get() {
    // Providers are queried in the constructor's parameter order. Whether they hand back shared or
    // fresh objects depends on their own scope.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EvaluateAnonymouslyViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EvaluateAnonymouslyViewModel_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  public static EvaluateAnonymouslyViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new EvaluateAnonymouslyViewModel(userRepository, savedStateHandle);
  }
}
