/*
 * Declares the one method that injects a ChatSearchFragment's members.
 */
package kx.feature.chat.search;

public interface ChatSearchFragment_GeneratedInjector {
  void injectChatSearchFragment(ChatSearchFragment chatSearchFragment);
}
