/*
 * Dagger factory that supplies the InformationCommentViewModel key string from KeyModule. create
 * always returns the same instance, built lazily through the InstanceHolder idiom. provide wraps
 * KeyModule.provide in a check that throws if the string is null.
 */
package kx.feature.information.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InformationCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InformationCommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InformationCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
