/*
 * Declares the one method that injects dependencies into an AppChatFragment instance.
 */
package kx.feature.chat.p2p;

public interface AppChatFragment_GeneratedInjector {
  void injectAppChatFragment(AppChatFragment appChatFragment);
}
