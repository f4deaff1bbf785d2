/*
 * Declares the one method that injects a ChatMessageSearchFragment's members.
 */
package kx.feature.chat.search;

public interface ChatMessageSearchFragment_GeneratedInjector {
  void injectChatMessageSearchFragment(ChatMessageSearchFragment chatMessageSearchFragment);
}
