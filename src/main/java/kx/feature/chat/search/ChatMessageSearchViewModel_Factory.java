/*
 * Builds ChatMessageSearchViewModel instances from three providers: chat repository, user
 * repository and saved-state handle. get reads one value from each provider in that order and
 * passes them to newInstance, which calls the constructor. create only wraps the providers in a
 * new factory, and newInstance can be called by itself when the three arguments are already at
 * hand.
 */
package kx.feature.chat.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.chat.ChatRepository;
import kx.data.user.UserRepository;

/**
 * 搜索聊天内消息
 */
public final class ChatMessageSearchViewModel_Factory implements Factory<ChatMessageSearchViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatMessageSearchViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatMessageSearchViewModel get() {
    // The providers are read on every call and the constructor runs each time, so every get
    // returns a separate view model object.
    return newInstance(chatRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatMessageSearchViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatMessageSearchViewModel_Factory(chatRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  public static ChatMessageSearchViewModel newInstance(ChatRepository chatRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new ChatMessageSearchViewModel(chatRepository, userRepository, savedStateHandle);
  }
}
