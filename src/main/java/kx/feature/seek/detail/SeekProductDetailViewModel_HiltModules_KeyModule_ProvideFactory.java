/*
 * Exposes KeyModule's key string through the Factory interface, using one shared instance. Both
 * get and provide return the module's string after checking that it is not null.
 */
package kx.feature.seek.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is loaded only on the first call, so INSTANCE is created lazily and only
   * once, with no explicit locking.
   */
  public static SeekProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the @Provides method returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SeekProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeekProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeekProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
