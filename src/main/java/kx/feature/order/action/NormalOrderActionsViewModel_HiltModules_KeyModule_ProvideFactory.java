/*
 * Hands the key string from KeyModule to the injector as a Factory, and every call to create
 * returns the same shared instance.
 */
package kx.feature.order.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NormalOrderActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NormalOrderActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here because KeyModule returns a constant.
    return Preconditions.checkNotNullFromProvides(NormalOrderActionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is first loaded when create runs, so the one instance is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final NormalOrderActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NormalOrderActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
