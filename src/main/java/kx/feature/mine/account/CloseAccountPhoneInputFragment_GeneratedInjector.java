/*
 * Declares the single method a component calls to inject a CloseAccountPhoneInputFragment.
 */
package kx.feature.mine.account;

public interface CloseAccountPhoneInputFragment_GeneratedInjector {
  void injectCloseAccountPhoneInputFragment(
      CloseAccountPhoneInputFragment closeAccountPhoneInputFragment);
}
