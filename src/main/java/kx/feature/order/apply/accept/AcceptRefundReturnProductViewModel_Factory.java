/*
 * Builds AcceptRefundReturnProductViewModel for Dagger. The factory holds one Provider for each of
 * the four constructor dependencies. Each get() call asks every Provider for a value and passes
 * the results to the constructor. The static create() lets component code build the factory. The
 * static newInstance() lets callers build the view model directly from values they have already
 * resolved.
 */
package kx.feature.order.apply.accept;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.ReverseRepository;
import kx.data.user.UserAddressRepository;

public final class AcceptRefundReturnProductViewModel_Factory implements Factory<AcceptRefundReturnProductViewModel> {
  /**
   * Every field is final and set once in the constructor. Storing Providers instead of values
   * means dependencies are resolved on each get(), not when the factory is built.
   */
  private final Provider<ReverseRepository> reverseRepositoryProvider;

  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AcceptRefundReturnProductViewModel_Factory(
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reverseRepositoryProvider = reverseRepositoryProvider;
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AcceptRefundReturnProductViewModel get() {
    // The providers are queried in the same order as the constructor parameters. Whether a call
    // returns a shared or a new object depends on how each binding is scoped, not on this factory.
    return newInstance(reverseRepositoryProvider.get(), userAddressRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called on the returned
   * factory.
   */
  public static AcceptRefundReturnProductViewModel_Factory create(
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AcceptRefundReturnProductViewModel_Factory(reverseRepositoryProvider, userAddressRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for passing every dependency
   * already resolved.
   */
  public static AcceptRefundReturnProductViewModel newInstance(
      ReverseRepository reverseRepository, UserAddressRepository userAddressRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new AcceptRefundReturnProductViewModel(reverseRepository, userAddressRepository, messageService, savedStateHandle);
  }
}
