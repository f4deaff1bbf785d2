/*
 * Exposes KeyModule.provide as a Factory of the key string and throws if it returns null. create()
 * returns one shared instance.
 */
package kx.feature.search.seek;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchSeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchSeekViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, so the JVM builds the single instance lazily and just
   * once.
   */
  private static final class InstanceHolder {
    private static final SearchSeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSeekViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
