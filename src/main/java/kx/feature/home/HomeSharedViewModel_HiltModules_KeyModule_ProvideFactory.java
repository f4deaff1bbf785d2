/*
 * Wraps KeyModule.provide as a Dagger Factory<String>. get() calls the static provide(), and
 * create() hands back one lazily built shared instance.
 */
package kx.feature.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method becomes an exception here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(HomeSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
