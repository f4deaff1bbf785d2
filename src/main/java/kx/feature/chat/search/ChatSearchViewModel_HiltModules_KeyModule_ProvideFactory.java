/*
 * Supplies the key string from KeyModule to Dagger. get and provide both return
 * KeyModule.provide's value after a non-null check, and create hands back one shared instance.
 */
package kx.feature.chat.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ChatSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
