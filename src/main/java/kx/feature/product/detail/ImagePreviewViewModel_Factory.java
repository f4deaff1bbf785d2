/*
 * Builds ImagePreviewViewModel instances from five providers. create wraps the providers in a
 * factory without calling them. get then pulls one value from each provider and hands them to
 * newInstance. newInstance calls the view model constructor directly, so code that already holds
 * the dependencies can skip the providers.
 */
package kx.feature.product.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;
import kx.data.product.ProductRepository;
import kx.data.user.UserRepository;

public final class ImagePreviewViewModel_Factory implements Factory<ImagePreviewViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ImagePreviewViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImagePreviewViewModel get() {
    // Every provider is asked again on each call, so each get returns a new view model. Whether
    // the dependencies are shared across calls depends on how each provider is scoped.
    return newInstance(productRepositoryProvider.get(), messageServiceProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ImagePreviewViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; no dependency is built until get is called.
    return new ImagePreviewViewModel_Factory(productRepositoryProvider, messageServiceProvider, orderRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order matches the constructor. All five parameters have distinct types, so a
   * reordered call fails to compile rather than passing the wrong object.
   */
  public static ImagePreviewViewModel newInstance(ProductRepository productRepository,
      MessageService messageService, OrderRepository orderRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new ImagePreviewViewModel(productRepository, messageService, orderRepository, userRepository, savedStateHandle);
  }
}
