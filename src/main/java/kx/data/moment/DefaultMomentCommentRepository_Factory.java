/*
 * Supplies DefaultMomentCommentRepository to the dependency graph. The factory keeps one provider
 * per constructor argument. get resolves them in constructor order and hands the values to
 * newInstance, which calls the constructor directly. create is the static way to wrap providers,
 * and newInstance serves callers that already hold the dependencies. No instance is cached, so
 * each get yields a new repository.
 */
package kx.data.moment;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.MutableDataEventsFlow;
import kx.data.moment.remote.MomentApi;
import kx.data.user.local.UserDataStore;
import kx.model.Moment;
import kx.model.MomentComment;

public final class DefaultMomentCommentRepository_Factory implements Factory<DefaultMomentCommentRepository> {
  private final Provider<MomentApi> momentApiProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  /**
   * Dagger binding keys include type arguments, so this comment flow and the moment flow below are
   * separate bindings that must each be bound; MomentModule's mutable event methods return
   * matching types.
   */
  private final Provider<MutableDataEventsFlow<Integer, MomentComment>> momentCommentDataEventsFlowProvider;

  private final Provider<MutableDataEventsFlow<Integer, Moment>> momentDataEventsProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public DefaultMomentCommentRepository_Factory(Provider<MomentApi> momentApiProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<MutableDataEventsFlow<Integer, MomentComment>> momentCommentDataEventsFlowProvider,
      Provider<MutableDataEventsFlow<Integer, Moment>> momentDataEventsProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.momentApiProvider = momentApiProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.momentCommentDataEventsFlowProvider = momentCommentDataEventsFlowProvider;
    this.momentDataEventsProvider = momentDataEventsProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public DefaultMomentCommentRepository get() {
    // Providers are called in parameter order; if any get throws, no repository is built and the
    // error propagates to the caller.
    return newInstance(momentApiProvider.get(), userDataStoreProvider.get(), momentCommentDataEventsFlowProvider.get(), momentDataEventsProvider.get(), authStateProvider.get());
  }

  public static DefaultMomentCommentRepository_Factory create(Provider<MomentApi> momentApiProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<MutableDataEventsFlow<Integer, MomentComment>> momentCommentDataEventsFlowProvider,
      Provider<MutableDataEventsFlow<Integer, Moment>> momentDataEventsProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new DefaultMomentCommentRepository_Factory(momentApiProvider, userDataStoreProvider, momentCommentDataEventsFlowProvider, momentDataEventsProvider, authStateProvider);
  }

  public static DefaultMomentCommentRepository newInstance(MomentApi momentApi,
      UserDataStore userDataStore,
      MutableDataEventsFlow<Integer, MomentComment> momentCommentDataEventsFlow,
      MutableDataEventsFlow<Integer, Moment> momentDataEventsFlow, AuthStateProvider authStateProvider) {
    // Arguments pass straight through in constructor order; the two Integer-keyed flows can't be
    // swapped by mistake only because their element types differ.
    return new DefaultMomentCommentRepository(momentApi, userDataStore, momentCommentDataEventsFlow, momentDataEventsFlow, authStateProvider);
  }
}
