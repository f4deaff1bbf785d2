/*
 * Dagger factory that supplies an AuthTokenManager built from a Context through
 * AuthModule.INSTANCE. The token manager it returns is the input that the TokenProvider factory
 * consumes.
 */
package kx.data.auth.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.auth.AuthTokenManager;

public final class AuthModule_AuthTokenManager$data_releaseFactory implements Factory<AuthTokenManager> {
  private final Provider<Context> contextProvider;

  public AuthModule_AuthTokenManager$data_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthTokenManager get() {
    return authTokenManager$data_release(contextProvider.get());
  }

  public static AuthModule_AuthTokenManager$data_releaseFactory create(
      Provider<Context> contextProvider) {
    return new AuthModule_AuthTokenManager$data_releaseFactory(contextProvider);
  }

  public static AuthTokenManager authTokenManager$data_release(Context context) {
    // Wraps the module call so that a null return throws a NullPointerException instead of
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.authTokenManager$data_release(context));
  }
}
