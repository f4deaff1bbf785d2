/*
 * Declares the single call that injects dependencies into a MomentFragment.
 */
package kx.feature.moment.detail;

public interface MomentFragment_GeneratedInjector {
  void injectMomentFragment(MomentFragment momentFragment);
}
