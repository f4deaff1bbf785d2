/*
 * Declares the one method that injects dependencies into a ChatSettingsFragment.
 */
package kx.feature.chat.settings;

public interface ChatSettingsFragment_GeneratedInjector {
  void injectChatSettingsFragment(ChatSettingsFragment chatSettingsFragment);
}
