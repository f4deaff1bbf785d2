/*
 * Builds CreateInvestViewModel instances for Dagger from three providers: an InvestRepository, a
 * MessageService and a SavedStateHandle. The instance method get pulls one value from each
 * provider and passes them to the static newInstance, which calls the constructor in that same
 * argument order. create wraps a set of providers in a new factory. newInstance can also be called
 * directly with ready-made dependencies.
 */
package kx.feature.invest.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.invest.InvestRepository;

public final class CreateInvestViewModel_Factory implements Factory<CreateInvestViewModel> {
  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateInvestViewModel_Factory(Provider<InvestRepository> investRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateInvestViewModel get() {
    // Providers are read on every call rather than once at construction, so the objects a new view
    // model receives depend on what each provider returns at that moment.
    return newInstance(investRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateInvestViewModel_Factory create(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateInvestViewModel_Factory(investRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the CreateInvestViewModel constructor: repository, then message
   * service, then saved state.
   */
  public static CreateInvestViewModel newInstance(InvestRepository investRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new CreateInvestViewModel(investRepository, messageService, savedStateHandle);
  }
}
