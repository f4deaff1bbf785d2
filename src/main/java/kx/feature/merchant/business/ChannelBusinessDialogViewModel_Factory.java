/*
 * Builds ChannelBusinessDialogViewModel for Dagger from a UserRepository provider and a
 * SavedStateHandle provider kept since construction. get() reads both providers on each call and
 * hands the values to newInstance, which can also be called on its own when the dependencies are
 * already at hand.
 */
package kx.feature.merchant.business;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.user.UserRepository;

public final class ChannelBusinessDialogViewModel_Factory implements Factory<ChannelBusinessDialogViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChannelBusinessDialogViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChannelBusinessDialogViewModel get() {
    // The order follows the view model constructor: user repository first, saved state handle
    // second.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChannelBusinessDialogViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChannelBusinessDialogViewModel_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  public static ChannelBusinessDialogViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new ChannelBusinessDialogViewModel(userRepository, savedStateHandle);
  }
}
