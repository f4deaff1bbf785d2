/*
 * Declares the single call that injects dependencies into a MomentContentFragment.
 */
package kx.feature.moment.items;

public interface MomentContentFragment_GeneratedInjector {
  void injectMomentContentFragment(MomentContentFragment momentContentFragment);
}
