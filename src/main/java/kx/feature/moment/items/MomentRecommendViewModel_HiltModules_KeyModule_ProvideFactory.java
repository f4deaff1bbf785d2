/*
 * Exposes KeyModule.provide as a Dagger Factory<String>. Because the factory holds no state,
 * create returns one shared instance from InstanceHolder, and both get and the static provide
 * return the key after a null check.
 */
package kx.feature.moment.items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MomentRecommendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MomentRecommendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MomentRecommendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final MomentRecommendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MomentRecommendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
