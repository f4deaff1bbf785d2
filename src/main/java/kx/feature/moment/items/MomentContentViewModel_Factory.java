/*
 * Creates MomentContentViewModel instances from four providers: the moment, auth and user
 * repositories and a saved state handle. get resolves each provider at call time and forwards the
 * values to newInstance, the sole caller of the constructor. create builds a fresh factory around
 * the same providers. No result is kept, so each get returns a new view model.
 */
package kx.feature.moment.items;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.auth.AuthRepository;
import kx.data.moment.MomentRepository;
import kx.data.user.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentContentViewModel_Factory implements Factory<MomentContentViewModel> {
  private final Provider<MomentRepository> momentRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MomentContentViewModel_Factory(Provider<MomentRepository> momentRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MomentContentViewModel get() {
    // The values are passed in constructor order; the four types are distinct, so a reordering is
    // caught at compile time.
    return newInstance(momentRepositoryProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MomentContentViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MomentContentViewModel_Factory(momentRepositoryProvider, authRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  // Usable without providers when the caller already has all four dependencies, for example to
  // build the view model by hand.
  public static MomentContentViewModel newInstance(MomentRepository momentRepository,
      AuthRepository authRepository, UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new MomentContentViewModel(momentRepository, authRepository, userRepository, savedStateHandle);
  }
}
