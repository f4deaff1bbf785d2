/*
 * Declares the single method a component calls to inject a CloseAccountReasonFragment.
 */
package kx.feature.mine.account;

public interface CloseAccountReasonFragment_GeneratedInjector {
  void injectCloseAccountReasonFragment(CloseAccountReasonFragment closeAccountReasonFragment);
}
