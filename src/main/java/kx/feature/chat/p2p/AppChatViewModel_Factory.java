/*
 * Creates AppChatViewModel instances for Dagger from seven providers: the chat, product, seek,
 * invest, order and user repositories, plus a SavedStateHandle. create only wraps the providers.
 * Each get call then reads every provider at that moment and passes the values to newInstance,
 * which calls the view-model constructor. The argument order in get and newInstance follows that
 * constructor's parameter list, so adding or reordering a dependency means updating the fields,
 * constructor, create, get and newInstance together.
 */
package kx.feature.chat.p2p;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.chat.ChatRepository;
import kx.data.invest.InvestRepository;
import kx.data.order.OrderRepository;
import kx.data.product.ProductRepository;
import kx.data.seek.SeekRepository;
import kx.data.user.UserRepository;

public final class AppChatViewModel_Factory implements Factory<AppChatViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is obtained only when a
   * view model is built, not when the factory is created.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AppChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AppChatViewModel get() {
    // Each call builds a new AppChatViewModel. Whether the repositories passed in are new or
    // shared depends on how their providers are scoped.
    return newInstance(chatRepositoryProvider.get(), productRepositoryProvider.get(), seekRepositoryProvider.get(), investRepositoryProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the static entry point for the dependency graph. It only stores the providers and
   * resolves nothing.
   */
  public static AppChatViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AppChatViewModel_Factory(chatRepositoryProvider, productRepositoryProvider, seekRepositoryProvider, investRepositoryProvider, orderRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Takes concrete dependencies instead of providers, so a caller that already has them can build
   * the view model directly.
   */
  public static AppChatViewModel newInstance(ChatRepository chatRepository,
      ProductRepository productRepository, SeekRepository seekRepository,
      InvestRepository investRepository, OrderRepository orderRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new AppChatViewModel(chatRepository, productRepository, seekRepository, investRepository, orderRepository, userRepository, savedStateHandle);
  }
}
