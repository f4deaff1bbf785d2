/*
 * Declares the one method that injects a ChatUserMessageSearchFragment's members.
 */
package kx.feature.chat.search;

public interface ChatUserMessageSearchFragment_GeneratedInjector {
  void injectChatUserMessageSearchFragment(ChatUserMessageSearchFragment chatUserMessageSearchFragment);
}
