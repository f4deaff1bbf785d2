/*
 * Wraps CreateSeekViewModel_HiltModules.KeyModule.provide in a Dagger Factory that returns its key
 * string after a null check.
 */
package kx.feature.seek.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateSeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateSeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single instance shared by all callers, built when InstanceHolder is first loaded
    // through the holder-class idiom.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException only if the module returns null.
    return Preconditions.checkNotNullFromProvides(CreateSeekViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateSeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSeekViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
