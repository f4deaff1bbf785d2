/*
 * Dagger factory that supplies the HomeInvestViewModel key string from KeyModule. create hands out
 * one shared instance, built lazily the first time InstanceHolder is touched. provide throws if
 * KeyModule.provide ever returns null.
 */
package kx.feature.home.invest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeInvestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeInvestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeInvestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeInvestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeInvestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
