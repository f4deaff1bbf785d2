/*
 * Creates MineImagePreviewViewModel objects for Dagger from three providers: UserRepository,
 * MessageService and SavedStateHandle. get takes one value from each, in constructor order, and
 * passes them to newInstance, so each call builds a new view model. create assembles the factory
 * from providers, and newInstance is the direct path when all three values are already in hand.
 */
package kx.feature.mine.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.user.UserRepository;

// 我的图片预览viewModel
public final class MineImagePreviewViewModel_Factory implements Factory<MineImagePreviewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MineImagePreviewViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MineImagePreviewViewModel get() {
    // The provider order here has to match newInstance's parameters, repository, message service
    // and then handle, because nothing else checks it beyond the types.
    return newInstance(userRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static MineImagePreviewViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MineImagePreviewViewModel_Factory(userRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * The handle arrives as a plain parameter, so a test can pass a SavedStateHandle it built
   * itself.
   */
  public static MineImagePreviewViewModel newInstance(UserRepository userRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new MineImagePreviewViewModel(userRepository, messageService, savedStateHandle);
  }
}
