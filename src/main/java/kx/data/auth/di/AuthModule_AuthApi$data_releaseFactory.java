/*
 * Dagger factory that supplies AuthApi by handing an ApiCreator to the authApi method on
 * AuthModule's static INSTANCE.
 */
package kx.data.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.auth.remote.AuthApi;
import kx.network.ApiCreator;

public final class AuthModule_AuthApi$data_releaseFactory implements Factory<AuthApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public AuthModule_AuthApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public AuthApi get() {
    return authApi$data_release(apiCreatorProvider.get());
  }

  public static AuthModule_AuthApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new AuthModule_AuthApi$data_releaseFactory(apiCreatorProvider);
  }

  public static AuthApi authApi$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.authApi$data_release(apiCreator));
  }
}
