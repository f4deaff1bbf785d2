/*
 * Supplies the FundsIndexViewModel key string from KeyModule as a Dagger Factory. create() returns
 * one shared instance, built on first use through the nested holder class. provide() throws if
 * KeyModule.provide() returns null.
 */
package kx.feature.funds.index;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundsIndexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundsIndexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FundsIndexViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FundsIndexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundsIndexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
