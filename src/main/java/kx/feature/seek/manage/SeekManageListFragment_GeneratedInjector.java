/*
 * Declares the single method through which a SeekManageListFragment receives its injected
 * dependencies.
 */
package kx.feature.seek.manage;

public interface SeekManageListFragment_GeneratedInjector {
  void injectSeekManageListFragment(SeekManageListFragment seekManageListFragment);
}
