/*
 * Lets the dependency graph inject fields into a RecentChatPickerFragment instance.
 */
package kx.feature.chat.recent;

public interface RecentChatPickerFragment_GeneratedInjector {
  void injectRecentChatPickerFragment(RecentChatPickerFragment recentChatPickerFragment);
}
