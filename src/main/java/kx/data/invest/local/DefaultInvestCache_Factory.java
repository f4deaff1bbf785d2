/*
 * Builds DefaultInvestCache for injection from an Android Context and a JsonMapper. get() resolves
 * both providers and passes them to newInstance, which calls the constructor; each call yields a
 * new cache object.
 */
package kx.data.invest.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import kx.common.JsonMapper;

public final class DefaultInvestCache_Factory implements Factory<DefaultInvestCache> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public DefaultInvestCache_Factory(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.contextProvider = contextProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public DefaultInvestCache get() {
    // The Context provider is asked before the JsonMapper provider; if it throws, the mapper is
    // never resolved.
    return newInstance(contextProvider.get(), jsonMapperProvider.get());
  }

  public static DefaultInvestCache_Factory create(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new DefaultInvestCache_Factory(contextProvider, jsonMapperProvider);
  }

  /**
   * Constructs the cache directly when both dependencies are already in hand.
   */
  public static DefaultInvestCache newInstance(Context context,
      JsonMapper jsonMapper) {
    return new DefaultInvestCache(context, jsonMapper);
  }
}
