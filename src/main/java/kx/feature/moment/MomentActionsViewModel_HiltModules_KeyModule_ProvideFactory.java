/*
 * Supplies the view model's key string to Dagger as a Factory. Both get() and the static provide()
 * go through KeyModule.provide() and a null check. create() always returns one shared instance.
 */
package kx.feature.moment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MomentActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MomentActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(MomentActionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class builds the single instance only when create() first reads it.
     */
    private static final MomentActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MomentActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
