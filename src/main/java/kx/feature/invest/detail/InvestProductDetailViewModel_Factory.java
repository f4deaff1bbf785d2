/*
 * Builds InvestProductDetailViewModel instances from four providers that are stored when the
 * factory is constructed. Each get() call asks every provider for a value, in the order
 * repository, message service, user repository and saved state, and passes the values to
 * newInstance. Because of this, one factory can yield many view models. create and the public
 * constructor produce the same factory, and newInstance lets a caller that already holds the four
 * values skip the providers.
 */
package kx.feature.invest.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.invest.InvestRepository;
import kx.data.user.UserRepository;

public final class InvestProductDetailViewModel_Factory implements Factory<InvestProductDetailViewModel> {
  /**
   * The providers are stored rather than their values, so each dependency is resolved only when
   * get() runs and not when the factory is built.
   */
  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestProductDetailViewModel_Factory(Provider<InvestRepository> investRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestProductDetailViewModel get() {
    // The argument order must match newInstance's parameter order. Because all four types differ,
    // passing them in the wrong order would fail to compile rather than mix up the values.
    return newInstance(investRepositoryProvider.get(), messageServiceProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static InvestProductDetailViewModel_Factory create(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestProductDetailViewModel_Factory(investRepositoryProvider, messageServiceProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  public static InvestProductDetailViewModel newInstance(InvestRepository investRepository,
      MessageService messageService, UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new InvestProductDetailViewModel(investRepository, messageService, userRepository, savedStateHandle);
  }
}
