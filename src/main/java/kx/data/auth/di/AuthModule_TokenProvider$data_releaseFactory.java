/*
 * Dagger factory that derives a TokenProvider from an AuthTokenManager through
 * AuthModule.INSTANCE. Together with the token manager factory it forms the chain from Context to
 * AuthTokenManager to TokenProvider.
 */
package kx.data.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.auth.AuthTokenManager;
import kx.network.auth.TokenProvider;

public final class AuthModule_TokenProvider$data_releaseFactory implements Factory<TokenProvider> {
  private final Provider<AuthTokenManager> authTokenManagerProvider;

  public AuthModule_TokenProvider$data_releaseFactory(
      Provider<AuthTokenManager> authTokenManagerProvider) {
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  @Override
  public TokenProvider get() {
    // Resolves the token manager on each call and hands it to the module, so the token provider
    // sits on top of whatever manager instance that provider returns.
    return tokenProvider$data_release(authTokenManagerProvider.get());
  }

  public static AuthModule_TokenProvider$data_releaseFactory create(
      Provider<AuthTokenManager> authTokenManagerProvider) {
    return new AuthModule_TokenProvider$data_releaseFactory(authTokenManagerProvider);
  }

  public static TokenProvider tokenProvider$data_release(AuthTokenManager authTokenManager) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.tokenProvider$data_release(authTokenManager));
  }
}
