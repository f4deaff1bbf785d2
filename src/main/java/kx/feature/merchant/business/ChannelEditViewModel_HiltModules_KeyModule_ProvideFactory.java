/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. It returns the ChannelEditViewModel
 * key after a not-null check that throws if the module returns null.
 */
package kx.feature.merchant.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the single instance until create() first runs, and every later
   * create() call returns that same object.
   */
  private static final class InstanceHolder {
    private static final ChannelEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
