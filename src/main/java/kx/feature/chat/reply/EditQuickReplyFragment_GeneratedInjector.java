/*
 * Lets the dependency graph inject fields into an EditQuickReplyFragment instance.
 */
package kx.feature.chat.reply;

public interface EditQuickReplyFragment_GeneratedInjector {
  void injectEditQuickReplyFragment(EditQuickReplyFragment editQuickReplyFragment);
}
