/*
 * Wraps KeyModule.provide as a Factory of the key string and throws if it returns null. create()
 * always returns one shared instance.
 */
package kx.feature.search.invest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchInvestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchInvestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchInvestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first create() call, so the JVM builds the single instance
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SearchInvestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchInvestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
