/*
 * Exposes KeyModule's QuickReplyViewModel name as a Factory<String>. create returns the one
 * instance that InstanceHolder builds on first use, and get and provide return the name after a
 * null check by checkNotNullFromProvides.
 */
package kx.feature.chat.reply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuickReplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuickReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickReplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
