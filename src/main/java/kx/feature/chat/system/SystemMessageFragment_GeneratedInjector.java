/*
 * Declares the one method that injects dependencies into a SystemMessageFragment.
 */
package kx.feature.chat.system;

public interface SystemMessageFragment_GeneratedInjector {
  void injectSystemMessageFragment(SystemMessageFragment systemMessageFragment);
}
