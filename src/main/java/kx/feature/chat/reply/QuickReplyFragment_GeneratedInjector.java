/*
 * Lets the dependency graph inject fields into a QuickReplyFragment instance.
 */
package kx.feature.chat.reply;

public interface QuickReplyFragment_GeneratedInjector {
  void injectQuickReplyFragment(QuickReplyFragment quickReplyFragment);
}
