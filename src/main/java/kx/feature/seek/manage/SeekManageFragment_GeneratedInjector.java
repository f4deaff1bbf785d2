/*
 * Declares the single method through which a SeekManageFragment receives its injected
 * dependencies.
 */
package kx.feature.seek.manage;

public interface SeekManageFragment_GeneratedInjector {
  void injectSeekManageFragment(SeekManageFragment seekManageFragment);
}
