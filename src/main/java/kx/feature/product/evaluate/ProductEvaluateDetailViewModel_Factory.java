/*
 * Builds ProductEvaluateDetailViewModel for Hilt from three providers: a product repository, a
 * user repository and a SavedStateHandle. create or the constructor stores the providers; each get
 * call pulls one value from every provider and passes them, in that order, to newInstance, which
 * calls the view model constructor.
 */
package kx.feature.product.evaluate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.ProductRepository;
import kx.data.user.UserRepository;

public final class ProductEvaluateDetailViewModel_Factory implements Factory<ProductEvaluateDetailViewModel> {
  /**
   * The providers are kept as they are and read only when get runs, not when the factory is built.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductEvaluateDetailViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductEvaluateDetailViewModel get() {
    return newInstance(productRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductEvaluateDetailViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductEvaluateDetailViewModel_Factory(productRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds; the argument order must
   * match the constructor.
   */
  public static ProductEvaluateDetailViewModel newInstance(ProductRepository productRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new ProductEvaluateDetailViewModel(productRepository, userRepository, savedStateHandle);
  }
}
