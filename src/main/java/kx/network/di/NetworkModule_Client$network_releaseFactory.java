/*
 * Assembles an OkHttpClient from a JsonMapper, a TokenProvider, an AuthEventHandler and a set of
 * Interceptor objects. Each get call pulls a value from all four providers and passes them to
 * NetworkModule, which does the actual building. The factory keeps only the providers and holds no
 * other state, so it never caches a client. Caching is left to whoever scopes this factory.
 */
package kx.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kx.common.AuthEventHandler;
import kx.common.JsonMapper;
import kx.network.auth.TokenProvider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_Client$network_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<JsonMapper> jsonMapperProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<AuthEventHandler> authEventHandlerProvider;

  /**
   * Supplies the whole interceptor set as a single value, and that set may be empty.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  public NetworkModule_Client$network_releaseFactory(Provider<JsonMapper> jsonMapperProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<AuthEventHandler> authEventHandlerProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.jsonMapperProvider = jsonMapperProvider;
    this.tokenProvider = tokenProvider;
    this.authEventHandlerProvider = authEventHandlerProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried in argument order, so the JsonMapper is obtained first and the
    // interceptor set last. This order matters if obtaining one of them has side effects.
    return client$network_release(jsonMapperProvider.get(), tokenProvider.get(), authEventHandlerProvider.get(), interceptorsProvider.get());
  }

  public static NetworkModule_Client$network_releaseFactory create(
      Provider<JsonMapper> jsonMapperProvider, Provider<TokenProvider> tokenProvider,
      Provider<AuthEventHandler> authEventHandlerProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_Client$network_releaseFactory(jsonMapperProvider, tokenProvider, authEventHandlerProvider, interceptorsProvider);
  }

  public static OkHttpClient client$network_release(JsonMapper jsonMapper,
      TokenProvider tokenProvider, AuthEventHandler authEventHandler,
      Set<Interceptor> interceptors) {
    // Throws if the module returns null rather than a client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.client$network_release(jsonMapper, tokenProvider, authEventHandler, interceptors));
  }
}
