/*
 * Builds a JsonMapper from a Gson obtained through a provider, and hands construction to
 * ModelModule.
 */
package kx.model.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.common.JsonMapper;

public final class ModelModule_JsonMapperFactory implements Factory<JsonMapper> {
  private final Provider<Gson> gsonProvider;

  public ModelModule_JsonMapperFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonMapper get() {
    // Asks the provider for a Gson on each call. Whether mappers share one Gson therefore depends
    // on how that provider is scoped.
    return jsonMapper(gsonProvider.get());
  }

  public static ModelModule_JsonMapperFactory create(Provider<Gson> gsonProvider) {
    return new ModelModule_JsonMapperFactory(gsonProvider);
  }

  public static JsonMapper jsonMapper(Gson gson) {
    // Throws if ModelModule returns null instead of a mapper.
    return Preconditions.checkNotNullFromProvides(ModelModule.INSTANCE.jsonMapper(gson));
  }
}
