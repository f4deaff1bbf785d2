/*
 * Wraps KeyModule's key string in a Factory. get and provide both call the module method and run
 * the result through a not-null check that throws on null. create always returns the single
 * instance made when the nested holder class is first loaded.
 */
package kx.feature.moment.items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MomentContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MomentContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MomentContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MomentContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
