/*
 * Declares the single method a component calls to inject a ChangePhoneNumberFragment.
 */
package kx.feature.mine.account;

public interface ChangePhoneNumberFragment_GeneratedInjector {
  void injectChangePhoneNumberFragment(ChangePhoneNumberFragment changePhoneNumberFragment);
}
