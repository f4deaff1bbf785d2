/*
 * Lets the dependency graph inject fields into a RecentChatFragment instance.
 */
package kx.feature.chat.recent;

public interface RecentChatFragment_GeneratedInjector {
  void injectRecentChatFragment(RecentChatFragment recentChatFragment);
}
