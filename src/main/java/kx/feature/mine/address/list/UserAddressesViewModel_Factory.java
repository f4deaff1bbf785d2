/*
 * Builds UserAddressesViewModel instances from a UserAddressRepository, a MessageService and a
 * SavedStateHandle. The constructor and create() only store the three providers. get() resolves
 * each one and forwards the values to newInstance, which calls the ViewModel constructor in that
 * order.
 */
package kx.feature.mine.address.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.user.UserAddressRepository;

public final class UserAddressesViewModel_Factory implements Factory<UserAddressesViewModel> {
  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserAddressesViewModel_Factory(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserAddressesViewModel get() {
    // Each call resolves all three providers anew, so any sharing between ViewModels comes from
    // the providers' scoping, not from this factory.
    return newInstance(userAddressRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static UserAddressesViewModel_Factory create(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserAddressesViewModel_Factory(userAddressRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build the ViewModel from values they already hold, skipping the providers. The
   * argument order must match the ViewModel constructor.
   */
  public static UserAddressesViewModel newInstance(UserAddressRepository userAddressRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new UserAddressesViewModel(userAddressRepository, messageService, savedStateHandle);
  }
}
