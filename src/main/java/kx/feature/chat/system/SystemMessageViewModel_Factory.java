/*
 * Builds SystemMessageViewModel instances for Dagger from six dependencies: chat, order, user and
 * notice repositories, a message service and the saved-state handle. The constructor only stores
 * the providers. get() asks each provider for a value and passes the values to newInstance, which
 * forwards them to the view model constructor in the same order. create() mirrors the constructor
 * as a static method.
 */
package kx.feature.chat.system;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.chat.ChatRepository;
import kx.data.order.OrderRepository;
import kx.data.system.NoticeRepository;
import kx.data.user.UserRepository;

public final class SystemMessageViewModel_Factory implements Factory<SystemMessageViewModel> {
  /**
   * There is one provider per view model constructor argument, and none of them is read until
   * get() runs.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SystemMessageViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SystemMessageViewModel get() {
    // Each call resolves all six providers again, in the view model's parameter order, so every
    // get() returns a distinct view model. If any provider throws, construction stops before the
    // constructor runs.
    return newInstance(chatRepositoryProvider.get(), orderRepositoryProvider.get(), messageServiceProvider.get(), userRepositoryProvider.get(), noticeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Takes the same six providers as the constructor, in the same order, and stores them without
   * reading any of them.
   */
  public static SystemMessageViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SystemMessageViewModel_Factory(chatRepositoryProvider, orderRepositoryProvider, messageServiceProvider, userRepositoryProvider, noticeRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from six ready instances, with no providers involved.
   */
  public static SystemMessageViewModel newInstance(ChatRepository chatRepository,
      OrderRepository orderRepository, MessageService messageService,
      UserRepository userRepository, NoticeRepository noticeRepository,
      SavedStateHandle savedStateHandle) {
    return new SystemMessageViewModel(chatRepository, orderRepository, messageService, userRepository, noticeRepository, savedStateHandle);
  }
}
