/*
 * Exposes KeyModule.provide as a Factory of the key string and throws if that method returns null.
 * create() hands back a single shared instance.
 */
package kx.feature.search.merchant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMerchantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchMerchantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchMerchantViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the JVM builds the one instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final SearchMerchantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMerchantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
