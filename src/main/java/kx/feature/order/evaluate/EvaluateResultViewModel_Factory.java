/*
 * Builds EvaluateResultViewModel for Hilt from evaluate, order, merchant and product repositories
 * plus a SavedStateHandle. The five providers are fixed at construction. get() asks each provider
 * for a value and forwards the values to newInstance, which calls the constructor, so each get()
 * yields a new view model. create() is the static way to make the factory, while newInstance
 * builds the view model from values the caller already holds.
 */
package kx.feature.order.evaluate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.evaluate.EvaluateRepository;
import kx.data.merchant.MerchantRepository;
import kx.data.order.OrderRepository;
import kx.data.product.ProductRepository;

public final class EvaluateResultViewModel_Factory implements Factory<EvaluateResultViewModel> {
  private final Provider<EvaluateRepository> evaluateRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EvaluateResultViewModel_Factory(Provider<EvaluateRepository> evaluateRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.evaluateRepositoryProvider = evaluateRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EvaluateResultViewModel get() {
    // Providers are queried left to right in the constructor's parameter order: evaluate, order,
    // merchant, product, then saved state. A provider that throws stops construction before the
    // view model exists.
    return newInstance(evaluateRepositoryProvider.get(), orderRepositoryProvider.get(), merchantRepositoryProvider.get(), productRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EvaluateResultViewModel_Factory create(
      Provider<EvaluateRepository> evaluateRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EvaluateResultViewModel_Factory(evaluateRepositoryProvider, orderRepositoryProvider, merchantRepositoryProvider, productRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The argument order must match the EvaluateResultViewModel constructor. Adding a dependency
   * means extending the fields, both constructors and this method together.
   */
  public static EvaluateResultViewModel newInstance(EvaluateRepository evaluateRepository,
      OrderRepository orderRepository, MerchantRepository merchantRepository,
      ProductRepository productRepository, SavedStateHandle savedStateHandle) {
    return new EvaluateResultViewModel(evaluateRepository, orderRepository, merchantRepository, productRepository, savedStateHandle);
  }
}
