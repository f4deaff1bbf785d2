/*
 * Builds SecurityDepositOrderViewModel objects on request. Unlike the other order view models,
 * this one needs three inputs: a SecurityDepositRepository, a MessageService and a
 * SavedStateHandle. Each get() resolves all three providers and forwards the values through
 * newInstance to the constructor.
 */
package kx.feature.order.detail.securitydeposit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.SecurityDepositRepository;

public final class SecurityDepositOrderViewModel_Factory implements Factory<SecurityDepositOrderViewModel> {
  private final Provider<SecurityDepositRepository> securityDepositRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only keeps references to the three providers and resolves none of them here, so no repository,
   * message service or state handle exists until get() is called.
   */
  public SecurityDepositOrderViewModel_Factory(
      Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.securityDepositRepositoryProvider = securityDepositRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SecurityDepositOrderViewModel get() {
    // All three providers are asked on each call, in argument order: repository, then message
    // service, then state handle. That order follows from Java's left-to-right evaluation of
    // arguments.
    return newInstance(securityDepositRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Each call builds a new factory around the given providers; nothing is shared between calls.
   */
  public static SecurityDepositOrderViewModel_Factory create(
      Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SecurityDepositOrderViewModel_Factory(securityDepositRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from supplied values. The three parameters must stay in the
   * constructor's order, and adding a constructor dependency means adding it here, to get(), to
   * the fields and to both factory signatures.
   */
  public static SecurityDepositOrderViewModel newInstance(
      SecurityDepositRepository securityDepositRepository, MessageService messageService,
      SavedStateHandle savedStateHandle) {
    return new SecurityDepositOrderViewModel(securityDepositRepository, messageService, savedStateHandle);
  }
}
