/*
 * Builds MomentActionsViewModel instances for Dagger from five dependencies. It holds a provider
 * for each: moment and comment repositories, follow repository, message service and auth state.
 * get() draws one value from each provider and passes them to newInstance, which calls the
 * constructor. create() wraps the providers, and newInstance serves callers that already hold all
 * five objects.
 */
package kx.feature.moment;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.common.MessageService;
import kx.data.follow.FollowRepository;
import kx.data.moment.MomentCommentRepository;
import kx.data.moment.MomentRepository;

public final class MomentActionsViewModel_Factory implements Factory<MomentActionsViewModel> {
  private final Provider<MomentRepository> momentRepositoryProvider;

  private final Provider<MomentCommentRepository> momentCommentRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until get() runs.
   */
  public MomentActionsViewModel_Factory(Provider<MomentRepository> momentRepositoryProvider,
      Provider<MomentCommentRepository> momentCommentRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.momentCommentRepositoryProvider = momentCommentRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public MomentActionsViewModel get() {
    // The providers are called left to right in the constructor's parameter order, once each per
    // call, and every call builds a new view model. If one provider throws, the later ones are
    // never called.
    return newInstance(momentRepositoryProvider.get(), momentCommentRepositoryProvider.get(), followRepositoryProvider.get(), messageServiceProvider.get(), authStateProvider.get());
  }

  public static MomentActionsViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<MomentCommentRepository> momentCommentRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new MomentActionsViewModel_Factory(momentRepositoryProvider, momentCommentRepositoryProvider, followRepositoryProvider, messageServiceProvider, authStateProvider);
  }

  /**
   * The argument order here must match the MomentActionsViewModel constructor. Swapping two
   * parameters of different types fails to compile, so that order is checked by the compiler.
   */
  public static MomentActionsViewModel newInstance(MomentRepository momentRepository,
      MomentCommentRepository momentCommentRepository, FollowRepository followRepository,
      MessageService messageService, AuthStateProvider authStateProvider) {
    return new MomentActionsViewModel(momentRepository, momentCommentRepository, followRepository, messageService, authStateProvider);
  }
}
