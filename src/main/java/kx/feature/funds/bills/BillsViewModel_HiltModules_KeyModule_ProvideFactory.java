package kx.feature.funds.bills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so the single InstanceHolder instance serves every create() call.
 */
public final class BillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(BillsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating the instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final BillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
