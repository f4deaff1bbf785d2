/*
 * Provides the EvaluateResultViewModel key string as a Factory. create() always hands back one
 * stateless shared instance, which the nested holder class builds on first access. provide()
 * rejects a null result from KeyModule.provide() with an exception.
 */
package kx.feature.order.evaluate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvaluateResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvaluateResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvaluateResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvaluateResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
