/*
 * Turns a Retrofit instance into an ApiCreator by passing it to NetworkModule's provider method.
 */
package kx.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.network.ApiCreator;

import retrofit2.Retrofit;

public final class NetworkModule_ApiCreator$network_releaseFactory implements Factory<ApiCreator> {
  /**
   * Source of the Retrofit. It is queried once per get call, never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ApiCreator$network_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCreator get() {
    // Resolves Retrofit lazily, so creating this factory never triggers Retrofit construction.
    return apiCreator$network_release(retrofitProvider.get());
  }

  public static NetworkModule_ApiCreator$network_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ApiCreator$network_releaseFactory(retrofitProvider);
  }

  public static ApiCreator apiCreator$network_release(Retrofit retrofit) {
    // Rejects a null ApiCreator from the module by throwing.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.apiCreator$network_release(retrofit));
  }
}
