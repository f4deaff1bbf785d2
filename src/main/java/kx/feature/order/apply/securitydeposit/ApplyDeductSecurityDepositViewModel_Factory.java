/*
 * Builds ApplyDeductSecurityDepositViewModel instances for Dagger from three Providers captured at
 * construction. get resolves each provider once per call and passes the results to newInstance,
 * which calls the view model constructor with MessageService, then SecurityDepositRepository, then
 * SavedStateHandle. create is a static alias for the constructor.
 */
package kx.feature.order.apply.securitydeposit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.SecurityDepositRepository;

public final class ApplyDeductSecurityDepositViewModel_Factory implements Factory<ApplyDeductSecurityDepositViewModel> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SecurityDepositRepository> securityDepositRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ApplyDeductSecurityDepositViewModel_Factory(
      Provider<MessageService> messageServiceProvider,
      Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.securityDepositRepositoryProvider = securityDepositRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ApplyDeductSecurityDepositViewModel get() {
    // Providers are resolved left to right in argument order on every call, and nothing is cached,
    // so two calls to get give two separate view models.
    return newInstance(messageServiceProvider.get(), securityDepositRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ApplyDeductSecurityDepositViewModel_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ApplyDeductSecurityDepositViewModel_Factory(messageServiceProvider, securityDepositRepositoryProvider, savedStateHandleProvider);
  }

  public static ApplyDeductSecurityDepositViewModel newInstance(MessageService messageService,
      SecurityDepositRepository securityDepositRepository, SavedStateHandle savedStateHandle) {
    // The argument order must match the view model constructor exactly; it adds no validation of
    // its own.
    return new ApplyDeductSecurityDepositViewModel(messageService, securityDepositRepository, savedStateHandle);
  }
}
