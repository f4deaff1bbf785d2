/*
 * Builds EditUserAddressViewModel instances from six dependencies: area, contact, user and
 * user-address repositories, a MessageService and a SavedStateHandle. The constructor and the
 * static create() only store the six providers. get() resolves all of them and passes the values
 * to newInstance, which calls the ViewModel constructor in that fixed order. Nothing is cached, so
 * each get() yields a separate ViewModel.
 */
package kx.feature.mine.address.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.system.AreaRepository;
import kx.data.system.ContactRepository;
import kx.data.user.UserAddressRepository;
import kx.data.user.UserRepository;

public final class EditUserAddressViewModel_Factory implements Factory<EditUserAddressViewModel> {
  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public EditUserAddressViewModel_Factory(Provider<AreaRepository> areaRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditUserAddressViewModel get() {
    // Calls get() on every provider each time, so whether two ViewModels share a repository
    // depends on how each provider is scoped, not on this class.
    return newInstance(areaRepositoryProvider.get(), contactRepositoryProvider.get(), userRepositoryProvider.get(), userAddressRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static EditUserAddressViewModel_Factory create(
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditUserAddressViewModel_Factory(areaRepositoryProvider, contactRepositoryProvider, userRepositoryProvider, userAddressRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Builds directly from values the caller already holds and skips the providers. Arguments are
   * passed by position, so this order must match the EditUserAddressViewModel constructor exactly.
   */
  public static EditUserAddressViewModel newInstance(AreaRepository areaRepository,
      ContactRepository contactRepository, UserRepository userRepository,
      UserAddressRepository userAddressRepository, MessageService messageService,
      SavedStateHandle savedStateHandle) {
    return new EditUserAddressViewModel(areaRepository, contactRepository, userRepository, userAddressRepository, messageService, savedStateHandle);
  }
}
