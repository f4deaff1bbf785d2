/*
 * Declares the single method a component calls to inject a CloseAccountFragment.
 */
package kx.feature.mine.account;

public interface CloseAccountFragment_GeneratedInjector {
  void injectCloseAccountFragment(CloseAccountFragment closeAccountFragment);
}
