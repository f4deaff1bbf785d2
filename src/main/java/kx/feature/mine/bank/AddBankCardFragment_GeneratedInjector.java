/*
 * Declares the single method that sets injected fields on an AddBankCardFragment.
 */
package kx.feature.mine.bank;

public interface AddBankCardFragment_GeneratedInjector {
  void injectAddBankCardFragment(AddBankCardFragment addBankCardFragment);
}
