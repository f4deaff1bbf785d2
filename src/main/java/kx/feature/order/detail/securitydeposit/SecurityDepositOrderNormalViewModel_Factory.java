/*
 * Builds SecurityDepositOrderNormalViewModel objects on request. The factory keeps a
 * SecurityDepositRepository provider and a SavedStateHandle provider. Each get() resolves both and
 * forwards them through newInstance to the view model's constructor.
 */
package kx.feature.order.detail.securitydeposit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.order.SecurityDepositRepository;

public final class SecurityDepositOrderNormalViewModel_Factory implements Factory<SecurityDepositOrderNormalViewModel> {
  private final Provider<SecurityDepositRepository> securityDepositRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores both providers without calling them, so the repository and the state handle are
   * resolved only when get() runs.
   */
  public SecurityDepositOrderNormalViewModel_Factory(
      Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.securityDepositRepositoryProvider = securityDepositRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SecurityDepositOrderNormalViewModel get() {
    // Both providers are asked on every call, repository first and state handle second, following
    // Java's left-to-right argument evaluation.
    return newInstance(securityDepositRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached, unlike the key factories in this
   * package.
   */
  public static SecurityDepositOrderNormalViewModel_Factory create(
      Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SecurityDepositOrderNormalViewModel_Factory(securityDepositRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Creates the view model from values already in hand, without going through any provider. The
   * parameters must keep the constructor's order: repository, then state handle.
   */
  public static SecurityDepositOrderNormalViewModel newInstance(
      SecurityDepositRepository securityDepositRepository, SavedStateHandle savedStateHandle) {
    return new SecurityDepositOrderNormalViewModel(securityDepositRepository, savedStateHandle);
  }
}
