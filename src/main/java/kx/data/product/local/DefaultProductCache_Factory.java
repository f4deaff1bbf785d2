/*
 * Builds DefaultProductCache for Dagger from a Context and a JsonMapper. Both providers are
 * resolved on each get() call in constructor order and passed to newInstance. No instance is kept
 * between calls, so every get() returns a new cache object.
 */
package kx.data.product.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.JsonMapper;

public final class DefaultProductCache_Factory implements Factory<DefaultProductCache> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public DefaultProductCache_Factory(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.contextProvider = contextProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public DefaultProductCache get() {
    return newInstance(contextProvider.get(), jsonMapperProvider.get());
  }

  public static DefaultProductCache_Factory create(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new DefaultProductCache_Factory(contextProvider, jsonMapperProvider);
  }

  /**
   * Calls the constructor directly with ready instances, so construction stays identical whether
   * or not providers are involved.
   */
  public static DefaultProductCache newInstance(Context context, JsonMapper jsonMapper) {
    return new DefaultProductCache(context, jsonMapper);
  }
}
