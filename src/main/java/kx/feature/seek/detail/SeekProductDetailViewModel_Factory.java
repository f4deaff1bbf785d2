/*
 * Builds SeekProductDetailViewModel instances for Dagger by taking one value from each of four
 * providers and passing them to the constructor. create wraps the providers in a factory, get
 * resolves them on each call, and newInstance does the construction itself. Because get queries
 * every provider again, each call yields a new view model. Whether the dependencies are shared or
 * fresh depends on how each provider is bound.
 */
package kx.feature.seek.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.seek.SeekRepository;
import kx.data.user.UserRepository;

public final class SeekProductDetailViewModel_Factory implements Factory<SeekProductDetailViewModel> {
  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SeekProductDetailViewModel_Factory(Provider<SeekRepository> seekRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SeekProductDetailViewModel get() {
    // Reads the providers in the same order as the constructor parameters. Each provider's get may
    // create a new instance or reuse an existing one, depending on its own binding.
    return newInstance(seekRepositoryProvider.get(), messageServiceProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SeekProductDetailViewModel_Factory create(
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SeekProductDetailViewModel_Factory(seekRepositoryProvider, messageServiceProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers; the caller supplies dependencies that are already resolved.
   */
  public static SeekProductDetailViewModel newInstance(SeekRepository seekRepository,
      MessageService messageService, UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new SeekProductDetailViewModel(seekRepository, messageService, userRepository, savedStateHandle);
  }
}
