/*
 * Presents the EditLogisticsViewModel key string as a Factory. get() and the static provide()
 * return KeyModule's string after checkNotNullFromProvides, which throws on null. create() hands
 * back one shared instance that InstanceHolder builds when first accessed.
 */
package kx.feature.order.shipment.logistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLogisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditLogisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditLogisticsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditLogisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditLogisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
