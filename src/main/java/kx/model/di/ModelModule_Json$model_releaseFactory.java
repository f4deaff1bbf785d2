/*
 * Supplies the shared Gson by calling ModelModule's provider method. One stateless factory
 * instance serves every request.
 */
package kx.model.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_Json$model_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return json$model_release();
  }

  public static ModelModule_Json$model_releaseFactory create() {
    // Returns the holder's lazily created instance, so every caller shares one factory.
    return InstanceHolder.INSTANCE;
  }

  public static Gson json$model_release() {
    // Fails fast with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ModelModule.INSTANCE.json$model_release());
  }

  private static final class InstanceHolder {
    private static final ModelModule_Json$model_releaseFactory INSTANCE = new ModelModule_Json$model_releaseFactory();
  }
}
