/*
 * Dagger factory that supplies AuthStateProvider from a TokenProvider, a UserDataStore and an
 * AuthApi. On get it resolves the three providers in that order and passes them to the module
 * method on AuthModule.INSTANCE. A null result from that method is turned into an exception
 * instead of being handed on.
 */
package kx.data.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.auth.remote.AuthApi;
import kx.data.user.local.UserDataStore;
import kx.network.auth.TokenProvider;

public final class AuthModule_AuthStateProvider$data_releaseFactory implements Factory<AuthStateProvider> {
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<AuthApi> authApiProvider;

  public AuthModule_AuthStateProvider$data_releaseFactory(Provider<TokenProvider> tokenProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<AuthApi> authApiProvider) {
    this.tokenProvider = tokenProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthStateProvider get() {
    // Each call resolves all three dependencies again before asking the module for a provider.
    return authStateProvider$data_release(tokenProvider.get(), userDataStoreProvider.get(), authApiProvider.get());
  }

  public static AuthModule_AuthStateProvider$data_releaseFactory create(
      Provider<TokenProvider> tokenProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthApi> authApiProvider) {
    return new AuthModule_AuthStateProvider$data_releaseFactory(tokenProvider, userDataStoreProvider, authApiProvider);
  }

  public static AuthStateProvider authStateProvider$data_release(TokenProvider tokenProvider,
      UserDataStore userDataStore, AuthApi authApi) {
    // The module method's result is checked for null; a null value ends in a NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.authStateProvider$data_release(tokenProvider, userDataStore, authApi));
  }
}
