/*
 * Declares the single call that injects dependencies into a MomentNewsFragment.
 */
package kx.feature.moment.items;

public interface MomentNewsFragment_GeneratedInjector {
  void injectMomentNewsFragment(MomentNewsFragment momentNewsFragment);
}
