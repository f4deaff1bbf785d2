/*
 * Exposes ChannelBusinessDialogViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * String, with a not-null check on the module's result that throws on null.
 */
package kx.feature.merchant.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelBusinessDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelBusinessDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelBusinessDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized only on first access, so create() builds one shared instance
   * lazily and returns it on every call.
   */
  private static final class InstanceHolder {
    private static final ChannelBusinessDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelBusinessDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
