/*
 * Presents KeyModule's FootPrintViewModel key string as a Dagger Factory, with create always
 * returning the same instance.
 */
package kx.feature.mine.footprint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FootPrintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FootPrintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null return from the module method into an exception.
    return Preconditions.checkNotNullFromProvides(FootPrintViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single INSTANCE is created lazily and thread-safely when create first loads
   * this class.
   */
  private static final class InstanceHolder {
    private static final FootPrintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FootPrintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
