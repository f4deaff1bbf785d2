/*
 * Supplies the key string from CreateMomentViewModel_HiltModules.KeyModule through a single shared
 * Factory. create returns the one instance held in InstanceHolder. Both get() and the static
 * provide() route through KeyModule.provide and fail if it yields null.
 */
package kx.feature.moment.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMomentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateMomentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateMomentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and class
   * initialization makes that one-time construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreateMomentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMomentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
