/*
 * Dagger factory that builds a DefaultAuthRepository from nine dependencies, each held as a
 * Provider. Both create and the constructor only store the providers; nothing is resolved until
 * get is called. Then get asks every provider for its value in constructor order and passes them
 * to newInstance, which calls the repository constructor. The auth token manager, token provider
 * and auth API it needs come from the AuthModule factories in this package group.
 */
package kx.data.auth;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

import kx.common.AppConfig;
import kx.common.AuthEventHandler;
import kx.common.AuthStateProvider;
import kx.common.OaidProvider;
import kx.data.auth.remote.AuthApi;
import kx.data.user.local.UserDataStore;
import kx.network.auth.TokenProvider;

public final class DefaultAuthRepository_Factory implements Factory<DefaultAuthRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<AuthEventHandler> authEventHandlerProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  /**
   * The repository receives the Optional itself rather than its contents, so it has to cope with
   * an empty value.
   */
  private final Provider<Optional<OaidProvider>> oaidProvider;

  public DefaultAuthRepository_Factory(Provider<Context> contextProvider,
      Provider<AuthApi> authApiProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<AuthEventHandler> authEventHandlerProvider, Provider<TokenProvider> tokenProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<Optional<OaidProvider>> oaidProvider) {
    this.contextProvider = contextProvider;
    this.authApiProvider = authApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.authStateProvider = authStateProvider;
    this.authEventHandlerProvider = authEventHandlerProvider;
    this.tokenProvider = tokenProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.oaidProvider = oaidProvider;
  }

  @Override
  public DefaultAuthRepository get() {
    // Resolves all nine providers on each call, in the same order as the repository constructor;
    // reordering the arguments would pass a value into the wrong parameter only where two types
    // match, otherwise it would not compile.
    return newInstance(contextProvider.get(), authApiProvider.get(), appConfigProvider.get(), authTokenManagerProvider.get(), authStateProvider.get(), authEventHandlerProvider.get(), tokenProvider.get(), userDataStoreProvider.get(), oaidProvider.get());
  }

  public static DefaultAuthRepository_Factory create(Provider<Context> contextProvider,
      Provider<AuthApi> authApiProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<AuthEventHandler> authEventHandlerProvider, Provider<TokenProvider> tokenProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<Optional<OaidProvider>> oaidProvider) {
    // Arguments are stored in the order given, so the caller must pass the providers in this exact
    // sequence.
    return new DefaultAuthRepository_Factory(contextProvider, authApiProvider, appConfigProvider, authTokenManagerProvider, authStateProvider, authEventHandlerProvider, tokenProvider, userDataStoreProvider, oaidProvider);
  }

  public static DefaultAuthRepository newInstance(Context context, AuthApi authApi,
      AppConfig appConfig, AuthTokenManager authTokenManager, AuthStateProvider authStateProvider,
      AuthEventHandler authEventHandler, TokenProvider tokenProvider,
      UserDataStore userDataStore, Optional<OaidProvider> oaidProvider) {
    // Builds a new repository on every call; any single shared instance depends on scoping outside
    // this class.
    return new DefaultAuthRepository(context, authApi, appConfig, authTokenManager, authStateProvider, authEventHandler, tokenProvider, userDataStore, oaidProvider);
  }
}
