/*
 * Declares the one method that injects a ChatUserSearchFragment's members.
 */
package kx.feature.chat.search;

public interface ChatUserSearchFragment_GeneratedInjector {
  void injectChatUserSearchFragment(ChatUserSearchFragment chatUserSearchFragment);
}
