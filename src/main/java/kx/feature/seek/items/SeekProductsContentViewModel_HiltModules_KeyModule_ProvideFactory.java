/*
 * Exposes KeyModule's key string through the Factory interface, using a single shared instance.
 * Both get and provide return that string after a null check.
 */
package kx.feature.seek.items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekProductsContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeekProductsContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE lives in a nested holder class, so it is created on first use and only once, with
    // no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws immediately if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(SeekProductsContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeekProductsContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeekProductsContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
