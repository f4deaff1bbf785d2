/*
 * Builds ChatSettingsViewModel instances for Dagger from a chat repository, a message service and
 * a saved-state handle. The constructor only stores one provider per dependency. Each get() call
 * asks every provider for a value and hands them to newInstance, which forwards them to the view
 * model constructor. create() is a static equivalent of the constructor.
 */
package kx.feature.chat.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.chat.ChatRepository;

public final class ChatSettingsViewModel_Factory implements Factory<ChatSettingsViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatSettingsViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatSettingsViewModel get() {
    // Every call resolves all three providers anew and builds a new view model, so nothing is
    // cached here. If any provider throws, the constructor is never reached.
    return newInstance(chatRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatSettingsViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatSettingsViewModel_Factory(chatRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the three instances build the view model without wrapping
   * them in providers.
   */
  public static ChatSettingsViewModel newInstance(ChatRepository chatRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new ChatSettingsViewModel(chatRepository, messageService, savedStateHandle);
  }
}
