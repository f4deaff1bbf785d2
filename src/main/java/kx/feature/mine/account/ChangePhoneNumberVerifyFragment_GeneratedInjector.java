/*
 * Declares the single method a component calls to inject a ChangePhoneNumberVerifyFragment.
 */
package kx.feature.mine.account;

public interface ChangePhoneNumberVerifyFragment_GeneratedInjector {
  void injectChangePhoneNumberVerifyFragment(
      ChangePhoneNumberVerifyFragment changePhoneNumberVerifyFragment);
}
