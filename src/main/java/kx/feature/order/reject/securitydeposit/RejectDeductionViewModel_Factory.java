/*
 * Builds RejectDeductionViewModel instances for Dagger from three providers: a
 * SecurityDepositRepository, a MessageService and a SavedStateHandle. create packages the
 * providers into a new factory. get asks each provider for a value, in the order the constructor
 * expects, and passes the three values to newInstance. newInstance calls the constructor directly,
 * so a caller holding finished dependencies can build the view model without any provider.
 */
package kx.feature.order.reject.securitydeposit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.SecurityDepositRepository;

public final class RejectDeductionViewModel_Factory implements Factory<RejectDeductionViewModel> {
    private final Provider<SecurityDepositRepository> securityDepositRepositoryProvider;

    private final Provider<MessageService> messageServiceProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public RejectDeductionViewModel_Factory(
            Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
            Provider<MessageService> messageServiceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.securityDepositRepositoryProvider = securityDepositRepositoryProvider;
        this.messageServiceProvider = messageServiceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public RejectDeductionViewModel get() {
        // A new view model results from every get call; the factory holds no built instance, only
        // the providers.
        return newInstance(securityDepositRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
    }

    public static RejectDeductionViewModel_Factory create(
            Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
            Provider<MessageService> messageServiceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new RejectDeductionViewModel_Factory(securityDepositRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
    }

    /**
     * The parameter order mirrors the RejectDeductionViewModel constructor and must change along
     * with it.
     */
    public static RejectDeductionViewModel newInstance(
            SecurityDepositRepository securityDepositRepository, MessageService messageService,
            SavedStateHandle savedStateHandle) {
        return new RejectDeductionViewModel(securityDepositRepository, messageService, savedStateHandle);
    }
}
