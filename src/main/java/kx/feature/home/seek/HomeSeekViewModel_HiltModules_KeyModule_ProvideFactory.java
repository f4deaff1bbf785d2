/*
 * Dagger factory that supplies the HomeSeekViewModel key string from KeyModule. create returns one
 * shared instance, built lazily when InstanceHolder is first accessed. provide throws if
 * KeyModule.provide returns null.
 */
package kx.feature.home.seek;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeSeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeSeekViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeSeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSeekViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
