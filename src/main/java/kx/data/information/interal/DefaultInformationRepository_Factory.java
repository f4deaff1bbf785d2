/*
 * Builds DefaultInformationRepository for injection from four providers: the information API, the
 * comment API, the user data store and the auth state. get() resolves each provider in constructor
 * order and hands the results to newInstance, which calls the repository constructor directly. No
 * repository is held here, so every get() call yields a new one.
 */
package kx.data.information.interal;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.information.remote.InformationApi;
import kx.data.information.remote.InformationCommentApi;
import kx.data.user.local.UserDataStore;

public final class DefaultInformationRepository_Factory implements Factory<DefaultInformationRepository> {
  private final Provider<InformationApi> informationApiProvider;

  private final Provider<InformationCommentApi> informationCommentApiProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  /**
   * Holds a Provider of AuthStateProvider; get() unwraps it once and passes the result as the
   * constructor's authState argument.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  public DefaultInformationRepository_Factory(Provider<InformationApi> informationApiProvider,
      Provider<InformationCommentApi> informationCommentApiProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.informationApiProvider = informationApiProvider;
    this.informationCommentApiProvider = informationCommentApiProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public DefaultInformationRepository get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // asked and no repository is made.
    return newInstance(informationApiProvider.get(), informationCommentApiProvider.get(), userDataStoreProvider.get(), authStateProvider.get());
  }

  public static DefaultInformationRepository_Factory create(Provider<InformationApi> informationApiProvider,
      Provider<InformationCommentApi> informationCommentApiProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new DefaultInformationRepository_Factory(informationApiProvider, informationCommentApiProvider, userDataStoreProvider, authStateProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the repository without going through
   * providers.
   */
  public static DefaultInformationRepository newInstance(InformationApi informationApi,
      InformationCommentApi informationCommentApi,
      UserDataStore userDataStore,
      AuthStateProvider authState) {
    return new DefaultInformationRepository(informationApi, informationCommentApi, userDataStore, authState);
  }
}
