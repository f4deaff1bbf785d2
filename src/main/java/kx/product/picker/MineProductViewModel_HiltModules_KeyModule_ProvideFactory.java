/*
 * Exposes the MineProductViewModel key string as a Dagger Factory; get and the static provide both
 * route through KeyModule.provide.
 */
package kx.product.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null instead of passing a null key along.
    return Preconditions.checkNotNullFromProvides(MineProductViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MineProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
