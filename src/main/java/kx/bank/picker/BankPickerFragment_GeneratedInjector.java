/*
 * Declares the Hilt hook through which members are injected into BankPickerFragment.
 */
package kx.bank.picker;

public interface BankPickerFragment_GeneratedInjector {
  void injectBankPickerFragment(BankPickerFragment bankPickerFragment);
}
