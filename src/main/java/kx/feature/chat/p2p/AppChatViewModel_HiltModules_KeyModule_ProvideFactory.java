/*
 * Exposes KeyModule.provide as a Dagger Factory of String, returning the AppChatViewModel key from
 * both the instance get method and the static provide method.
 */
package kx.feature.chat.p2p;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the single instance in the lazily loaded holder serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so no null key reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(AppChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
