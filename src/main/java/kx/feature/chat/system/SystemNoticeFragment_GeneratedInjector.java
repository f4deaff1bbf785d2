/*
 * Declares the one method that injects dependencies into a SystemNoticeFragment.
 */
package kx.feature.chat.system;

public interface SystemNoticeFragment_GeneratedInjector {
  void injectSystemNoticeFragment(SystemNoticeFragment systemNoticeFragment);
}
