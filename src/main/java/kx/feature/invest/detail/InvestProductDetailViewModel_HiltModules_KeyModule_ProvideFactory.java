/*
 * Supplies KeyModule's class-name key as a Factory of String. provide() calls KeyModule.provide
 * and rejects a null result. create() returns one shared instance held in InstanceHolder, which
 * the JVM initializes on first access.
 */
package kx.feature.invest.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvestProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
