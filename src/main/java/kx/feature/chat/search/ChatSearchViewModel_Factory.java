/*
 * Builds ChatSearchViewModel instances from two providers, chat repository and user repository,
 * with no saved-state handle. get reads each provider once, in that order, and passes both values
 * to newInstance, which calls the constructor. create just wraps the providers in a new factory.
 */
package kx.feature.chat.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.chat.ChatRepository;
import kx.data.user.UserRepository;

/**
 * 搜索聊天
 */
public final class ChatSearchViewModel_Factory implements Factory<ChatSearchViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChatSearchViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatSearchViewModel get() {
    // Both providers are read and the constructor runs on every call, so each get returns a
    // separate view model.
    return newInstance(chatRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ChatSearchViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatSearchViewModel_Factory(chatRepositoryProvider, userRepositoryProvider);
  }

  public static ChatSearchViewModel newInstance(ChatRepository chatRepository,
      UserRepository userRepository) {
    return new ChatSearchViewModel(chatRepository, userRepository);
  }
}
