/*
 * Exposes KeyModule.provide() as a Dagger Factory of the key string, backed by one lazily created
 * shared instance.
 */
package kx.feature.funds.bills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(BillsDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on the first create() call, which makes the instance
     * lazy and thread-safe.
     */
    private static final BillsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
