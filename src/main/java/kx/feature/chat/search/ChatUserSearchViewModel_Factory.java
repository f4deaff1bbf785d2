/*
 * Builds ChatUserSearchViewModel instances from three providers: chat repository, user repository
 * and saved-state handle. get reads one value from each provider in that order and hands them to
 * newInstance, which calls the constructor. create only wraps the providers in a new factory, and
 * newInstance can be called on its own when the arguments are already at hand.
 */
package kx.feature.chat.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.chat.ChatRepository;
import kx.data.user.UserRepository;

/**
 * 搜索聊天用户
 */
public final class ChatUserSearchViewModel_Factory implements Factory<ChatUserSearchViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatUserSearchViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatUserSearchViewModel get() {
    // Every call reads all three providers and runs the constructor, so each get returns a
    // separate view model.
    return newInstance(chatRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatUserSearchViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatUserSearchViewModel_Factory(chatRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  public static ChatUserSearchViewModel newInstance(ChatRepository chatRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new ChatUserSearchViewModel(chatRepository, userRepository, savedStateHandle);
  }
}
