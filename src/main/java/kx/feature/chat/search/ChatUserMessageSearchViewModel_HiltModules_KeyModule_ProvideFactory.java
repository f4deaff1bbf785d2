/*
 * Supplies the key string from KeyModule to Dagger. get and provide both return
 * KeyModule.provide's value after a non-null check, and create always returns the same shared
 * instance.
 */
package kx.feature.chat.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatUserMessageSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatUserMessageSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatUserMessageSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building that instance until create first reads it, using Java's lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ChatUserMessageSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatUserMessageSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
