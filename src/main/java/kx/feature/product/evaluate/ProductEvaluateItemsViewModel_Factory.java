/*
 * Builds ProductEvaluateItemsViewModel for Hilt from three providers: an evaluate repository, a
 * user repository and a SavedStateHandle. create or the constructor stores the providers; each get
 * call pulls one value from every provider and passes them, in that order, to newInstance, which
 * calls the view model constructor.
 */
package kx.feature.product.evaluate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.evaluate.EvaluateRepository;
import kx.data.user.UserRepository;

public final class ProductEvaluateItemsViewModel_Factory implements Factory<ProductEvaluateItemsViewModel> {
  /**
   * The providers are kept as they are and read only when get runs, not when the factory is built.
   */
  private final Provider<EvaluateRepository> evaluateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductEvaluateItemsViewModel_Factory(
      Provider<EvaluateRepository> evaluateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.evaluateRepositoryProvider = evaluateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductEvaluateItemsViewModel get() {
    return newInstance(evaluateRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductEvaluateItemsViewModel_Factory create(
      Provider<EvaluateRepository> evaluateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductEvaluateItemsViewModel_Factory(evaluateRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds; the argument order must
   * match the constructor.
   */
  public static ProductEvaluateItemsViewModel newInstance(EvaluateRepository evaluateRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new ProductEvaluateItemsViewModel(evaluateRepository, userRepository, savedStateHandle);
  }
}
