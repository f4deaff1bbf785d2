/*
 * Declares the single method a component calls to inject a CloseAccountPhoneVerifyFragment.
 */
package kx.feature.mine.account;

public interface CloseAccountPhoneVerifyFragment_GeneratedInjector {
  void injectCloseAccountPhoneVerifyFragment(
      CloseAccountPhoneVerifyFragment closeAccountPhoneVerifyFragment);
}
