/*
 * Builds DefaultSeekCache objects for Dagger from two providers, a Context and a JsonMapper. The
 * providers are read only when get() runs, so each get() fetches both values at that moment and
 * returns a new cache; this class keeps no instance.
 */
package kx.data.seek.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import kx.common.JsonMapper;

public final class DefaultSeekCache_Factory implements Factory<DefaultSeekCache> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public DefaultSeekCache_Factory(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.contextProvider = contextProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public DefaultSeekCache get() {
    return newInstance(contextProvider.get(), jsonMapperProvider.get());
  }

  public static DefaultSeekCache_Factory create(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new DefaultSeekCache_Factory(contextProvider, jsonMapperProvider);
  }

  /**
   * Static path for callers that already hold both values; get() goes through it, so both paths
   * build the cache the same way.
   */
  public static DefaultSeekCache newInstance(Context context,
      JsonMapper jsonMapper) {
    return new DefaultSeekCache(context, jsonMapper);
  }
}
