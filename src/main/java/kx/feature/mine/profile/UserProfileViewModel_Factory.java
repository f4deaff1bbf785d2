/*
 * Builds UserProfileViewModel objects from four dependencies supplied through Providers. The
 * constructor only stores the providers. Each get() call asks every provider for a current value
 * and passes them in a fixed order to newInstance, which calls the view model constructor.
 * create() is the static entry used to wire this factory into the graph, and newInstance can be
 * called directly when the four dependencies are already at hand.
 */
package kx.feature.mine.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.system.SystemRepository;
import kx.data.user.UserRepository;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  /**
   * Resolved on each get() like the others, so every new view model receives whatever handle this
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Nothing is cached here: every call builds a new UserProfileViewModel, and whether the
    // repositories are shared depends only on how their providers are scoped.
    return newInstance(userRepositoryProvider.get(), systemRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserProfileViewModel_Factory(userRepositoryProvider, systemRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  public static UserProfileViewModel newInstance(UserRepository userRepository,
      SystemRepository systemRepository, MessageService messageService,
      SavedStateHandle savedStateHandle) {
    return new UserProfileViewModel(userRepository, systemRepository, messageService, savedStateHandle);
  }
}
