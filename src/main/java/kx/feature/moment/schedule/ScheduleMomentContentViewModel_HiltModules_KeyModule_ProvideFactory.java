/*
 * Supplies the ScheduleMomentContentViewModel key string to Dagger. Both get and the static
 * provide delegate to KeyModule.provide, and create returns one shared instance.
 */
package kx.feature.moment.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleMomentContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleMomentContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null key from the module method reach the key set.
    return Preconditions.checkNotNullFromProvides(ScheduleMomentContentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final ScheduleMomentContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleMomentContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
