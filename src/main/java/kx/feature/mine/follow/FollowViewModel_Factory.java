/*
 * Supplies FollowViewModel instances to Dagger from a FollowRepository provider and a
 * MessageService provider. get resolves both providers on every call and passes the results to
 * newInstance, which invokes the constructor; create and newInstance are static alternatives for
 * building the factory or the view model directly.
 */
package kx.feature.mine.follow;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.follow.FollowRepository;

public final class FollowViewModel_Factory implements Factory<FollowViewModel> {
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public FollowViewModel_Factory(Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public FollowViewModel get() {
    // Providers are queried afresh per call; sharing of the repository or service depends on their
    // scoping.
    return newInstance(followRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static FollowViewModel_Factory create(
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new FollowViewModel_Factory(followRepositoryProvider, messageServiceProvider);
  }

  public static FollowViewModel newInstance(FollowRepository followRepository,
      MessageService messageService) {
    return new FollowViewModel(followRepository, messageService);
  }
}
