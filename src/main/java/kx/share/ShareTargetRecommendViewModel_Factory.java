/*
 * Builds ShareTargetRecommendViewModel instances from a ChatRepository and a UserRepository. Each
 * get call pulls both from their stored providers and passes them to newInstance, the single place
 * that calls the constructor. create only bundles the providers. Because nothing is cached here,
 * repeated get calls build separate view models, and any sharing of repositories comes from the
 * providers' own scoping.
 */
package kx.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.chat.ChatRepository;
import kx.data.user.UserRepository;

public final class ShareTargetRecommendViewModel_Factory implements Factory<ShareTargetRecommendViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShareTargetRecommendViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShareTargetRecommendViewModel get() {
    // The chat repository comes first, matching newInstance's parameter order.
    return newInstance(chatRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ShareTargetRecommendViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShareTargetRecommendViewModel_Factory(chatRepositoryProvider, userRepositoryProvider);
  }

  public static ShareTargetRecommendViewModel newInstance(ChatRepository chatRepository,
      UserRepository userRepository) {
    return new ShareTargetRecommendViewModel(chatRepository, userRepository);
  }
}
