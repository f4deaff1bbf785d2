/*
 * Builds MomentViewModel instances from six providers: user, moment and comment repositories, a
 * message service, auth state and a saved state handle. get asks every provider for a value and
 * passes the values to newInstance, which is the only place the constructor is called. create
 * wraps the same providers in a new factory. Nothing is cached, so each get yields a new view
 * model.
 */
package kx.feature.moment.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.common.MessageService;
import kx.data.moment.MomentCommentRepository;
import kx.data.moment.MomentRepository;
import kx.data.user.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentViewModel_Factory implements Factory<MomentViewModel> {
  // Providers are stored unresolved, so dependencies are fetched only when get runs and not when
  // the factory is built.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  private final Provider<MomentCommentRepository> momentCommentRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MomentViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<MomentCommentRepository> momentCommentRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.momentCommentRepositoryProvider = momentCommentRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.authStateProvider = authStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MomentViewModel get() {
    // The argument order must match newInstance's parameters. Because all six types differ, a
    // swapped pair fails to compile instead of silently miswiring.
    return newInstance(userRepositoryProvider.get(), momentRepositoryProvider.get(), momentCommentRepositoryProvider.get(), messageServiceProvider.get(), authStateProvider.get(), savedStateHandleProvider.get());
  }

  public static MomentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<MomentCommentRepository> momentCommentRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MomentViewModel_Factory(userRepositoryProvider, momentRepositoryProvider, momentCommentRepositoryProvider, messageServiceProvider, authStateProvider, savedStateHandleProvider);
  }

  // Static, so a caller that already holds the six dependencies can build the view model without
  // wrapping them in providers.
  public static MomentViewModel newInstance(UserRepository userRepository,
      MomentRepository momentRepository, MomentCommentRepository momentCommentRepository,
      MessageService messageService, AuthStateProvider authStateProvider,
      SavedStateHandle savedStateHandle) {
    return new MomentViewModel(userRepository, momentRepository, momentCommentRepository, messageService, authStateProvider, savedStateHandle);
  }
}
