/*
 * Wraps KeyModule.provide() as a Factory<String> that always yields the
 * InformationContentViewModel key. create() always returns the single held instance.
 */
package kx.feature.information.items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InformationContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(InformationContentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final InformationContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
