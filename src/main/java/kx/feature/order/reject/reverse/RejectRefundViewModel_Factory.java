/*
 * Builds RejectRefundViewModel instances for Dagger from three providers: a ReverseRepository, a
 * MessageService and a SavedStateHandle. create only stores the providers in a new factory. get
 * resolves the three providers in constructor-argument order and forwards the results to
 * newInstance. The static newInstance runs the constructor itself, so code that already has the
 * three values can build a view model without providers.
 */
package kx.feature.order.reject.reverse;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.ReverseRepository;

public final class RejectRefundViewModel_Factory implements Factory<RejectRefundViewModel> {
    private final Provider<ReverseRepository> reverseRepositoryProvider;

    private final Provider<MessageService> messageServiceProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public RejectRefundViewModel_Factory(Provider<ReverseRepository> reverseRepositoryProvider,
            Provider<MessageService> messageServiceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.reverseRepositoryProvider = reverseRepositoryProvider;
        this.messageServiceProvider = messageServiceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public RejectRefundViewModel get() {
        // Every get call produces a new view model, because no instance is kept between calls.
        return newInstance(reverseRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
    }

    public static RejectRefundViewModel_Factory create(
            Provider<ReverseRepository> reverseRepositoryProvider,
            Provider<MessageService> messageServiceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new RejectRefundViewModel_Factory(reverseRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
    }

    /**
     * Parameters follow the RejectRefundViewModel constructor order exactly.
     */
    public static RejectRefundViewModel newInstance(ReverseRepository reverseRepository,
            MessageService messageService, SavedStateHandle savedStateHandle) {
        return new RejectRefundViewModel(reverseRepository, messageService, savedStateHandle);
    }
}
