/*
 * Builds CreateProductViewModel instances for the dependency graph. The factory holds three
 * Providers, and on each get it pulls one ProductRepository, one MessageService and one
 * SavedStateHandle from them and passes them to the constructor through newInstance, so every get
 * yields a new view model. create is the static way to wire the providers in. newInstance lets a
 * caller that already holds the three values build a view model without providers.
 */
package kx.feature.product.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.product.ProductRepository;

public final class CreateProductViewModel_Factory implements Factory<CreateProductViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateProductViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateProductViewModel get() {
    // Providers are read in constructor-argument order and only when get runs, so a provider that
    // throws fails here and not when the factory is created.
    return newInstance(productRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateProductViewModel_Factory(productRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  public static CreateProductViewModel newInstance(ProductRepository productRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new CreateProductViewModel(productRepository, messageService, savedStateHandle);
  }
}
