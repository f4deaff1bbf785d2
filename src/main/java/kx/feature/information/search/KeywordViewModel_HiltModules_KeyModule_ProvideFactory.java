/*
 * Wraps KeyModule.provide() as a Factory<String> that always yields the KeywordViewModel key.
 * create() returns one instance that is built lazily through the holder class.
 */
package kx.feature.information.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeywordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KeywordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key cannot reach the key set.
    return Preconditions.checkNotNullFromProvides(KeywordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KeywordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeywordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
