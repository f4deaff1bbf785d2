/*
 * Declares the one method that injects dependencies into a ChatHostFragment instance.
 */
package kx.feature.chat.p2p;

public interface ChatHostFragment_GeneratedInjector {
  void injectChatHostFragment(ChatHostFragment chatHostFragment);
}
