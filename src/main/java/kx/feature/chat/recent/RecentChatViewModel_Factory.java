/*
 * Builds RecentChatViewModel instances. get() asks the stored ChatRepository and UserRepository
 * providers for values, in that order, and hands them to newInstance, which calls the constructor.
 * create wraps two providers in a new factory, and newInstance serves callers that already hold
 * both repositories.
 */
package kx.feature.chat.recent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.chat.ChatRepository;
import kx.data.user.UserRepository;

public final class RecentChatViewModel_Factory implements Factory<RecentChatViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RecentChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecentChatViewModel get() {
    // Nothing is cached here, so each get() yields a distinct view model, even when the providers
    // return the same repositories.
    return newInstance(chatRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static RecentChatViewModel_Factory create(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RecentChatViewModel_Factory(chatRepositoryProvider, userRepositoryProvider);
  }

  public static RecentChatViewModel newInstance(ChatRepository chatRepository,
      UserRepository userRepository) {
    return new RecentChatViewModel(chatRepository, userRepository);
  }
}
