/*
 * Exposes KeyModule's key string through the Factory interface, using one shared instance. Both
 * get and provide return it after a null check.
 */
package kx.feature.seek.items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeekProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates INSTANCE on first use, and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(SeekProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeekProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeekProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
