/*
 * Builds ProductManageViewModel instances for Dagger from a ProductRepository and a
 * MessageService. get resolves both providers and passes the values to newInstance in constructor
 * order. Sharing of either dependency across view models follows the scoping of its provider.
 */
package kx.feature.product.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.product.ProductRepository;

public final class ProductManageViewModel_Factory implements Factory<ProductManageViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public ProductManageViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  /**
   * Each call resolves both providers again and constructs a fresh view model.
   */
  @Override
  public ProductManageViewModel get() {
    return newInstance(productRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static ProductManageViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new ProductManageViewModel_Factory(productRepositoryProvider, messageServiceProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already at hand.
   */
  public static ProductManageViewModel newInstance(ProductRepository productRepository,
      MessageService messageService) {
    return new ProductManageViewModel(productRepository, messageService);
  }
}
