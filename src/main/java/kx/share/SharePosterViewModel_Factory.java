/*
 * Builds SharePosterViewModel instances from a UserRepository and a SavedStateHandle, each pulled
 * from its own provider on every get call. create only bundles the two providers. newInstance
 * holds the one constructor call that get delegates to, so the argument order there must follow
 * the view model's constructor. No value is cached, so repeated get calls yield separate view
 * models.
 */
package kx.share;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.user.UserRepository;

public final class SharePosterViewModel_Factory implements Factory<SharePosterViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SharePosterViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SharePosterViewModel get() {
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SharePosterViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SharePosterViewModel_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  public static SharePosterViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new SharePosterViewModel(userRepository, savedStateHandle);
  }
}
