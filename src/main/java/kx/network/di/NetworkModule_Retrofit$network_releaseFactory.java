/*
 * Builds the Retrofit instance from app configuration, an OkHttpClient and a Gson, all obtained
 * through providers at call time. NetworkModule performs the construction. This factory only
 * gathers the inputs and checks the result for null.
 */
package kx.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.common.AppConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_Retrofit$network_releaseFactory implements Factory<Retrofit> {
  private final Provider<AppConfig> configProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_Retrofit$network_releaseFactory(Provider<AppConfig> configProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are fetched in this order: config, then client, then Gson. So any work done to
    // produce the client happens before the Gson is requested.
    return retrofit$network_release(configProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_Retrofit$network_releaseFactory create(
      Provider<AppConfig> configProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_Retrofit$network_releaseFactory(configProvider, clientProvider, gsonProvider);
  }

  public static Retrofit retrofit$network_release(AppConfig config, OkHttpClient client, Gson gson) {
    // A null Retrofit from the module throws here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofit$network_release(config, client, gson));
  }
}
