/*
 * Supplies the CloseAccountViewModel key string as a Factory. create() hands out one shared
 * stateless instance, which the holder class creates on first use.
 */
package kx.feature.mine.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(CloseAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
