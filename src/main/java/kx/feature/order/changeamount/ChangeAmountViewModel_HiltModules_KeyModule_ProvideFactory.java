/*
 * Exposes KeyModule's key string as a Dagger Factory. get and provide both return it after
 * checkNotNullFromProvides rejects null.
 */
package kx.feature.order.changeamount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeAmountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One shared instance, created on first access to create because the JVM initialises the
     * holder class lazily.
     */
    private static final ChangeAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
