/*
 * Builds ProductEvaluateReplyViewModel for Hilt from three providers: a message service, an
 * evaluate repository and a SavedStateHandle. create or the constructor stores the providers; each
 * get call pulls one value from every provider and passes them, in that order, to newInstance,
 * which calls the view model constructor.
 */
package kx.feature.product.evaluate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.evaluate.EvaluateRepository;

public final class ProductEvaluateReplyViewModel_Factory implements Factory<ProductEvaluateReplyViewModel> {
  /**
   * The providers are kept as they are and read only when get runs, not when the factory is built.
   */
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<EvaluateRepository> evaluateRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductEvaluateReplyViewModel_Factory(
      Provider<MessageService> messageServiceProvider,
      Provider<EvaluateRepository> evaluateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.evaluateRepositoryProvider = evaluateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductEvaluateReplyViewModel get() {
    return newInstance(messageServiceProvider.get(), evaluateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductEvaluateReplyViewModel_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<EvaluateRepository> evaluateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductEvaluateReplyViewModel_Factory(messageServiceProvider, evaluateRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds; the argument order must
   * match the constructor.
   */
  public static ProductEvaluateReplyViewModel newInstance(MessageService messageService,
      EvaluateRepository evaluateRepository, SavedStateHandle savedStateHandle) {
    return new ProductEvaluateReplyViewModel(messageService, evaluateRepository, savedStateHandle);
  }
}
