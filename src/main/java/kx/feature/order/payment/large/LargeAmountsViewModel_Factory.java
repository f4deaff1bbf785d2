/*
 * Builds LargeAmountsViewModel instances for Dagger from three providers: an OrderRepository, a
 * MessageService and a SavedStateHandle. create wraps the providers in a factory. get resolves
 * each provider in constructor-argument order and passes the results to newInstance. newInstance
 * calls the constructor directly, so callers holding ready values can skip the providers.
 */
package kx.feature.order.payment.large;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;

public final class LargeAmountsViewModel_Factory implements Factory<LargeAmountsViewModel> {
    private final Provider<OrderRepository> orderRepositoryProvider;

    private final Provider<MessageService> messageServiceProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public LargeAmountsViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
            Provider<MessageService> messageServiceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.messageServiceProvider = messageServiceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public LargeAmountsViewModel get() {
        // A fresh view model is built on every get call; nothing here caches the result.
        return newInstance(orderRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
    }

    public static LargeAmountsViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
            Provider<MessageService> messageServiceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new LargeAmountsViewModel_Factory(orderRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
    }

    /**
     * Argument order must match the LargeAmountsViewModel constructor it forwards to.
     */
    public static LargeAmountsViewModel newInstance(OrderRepository orderRepository,
            MessageService messageService, SavedStateHandle savedStateHandle) {
        return new LargeAmountsViewModel(orderRepository, messageService, savedStateHandle);
    }
}
