/*
 * Declares the Hilt hook through which members are injected into PayingBankPicker.
 */
package kx.bank.picker;

public interface PayingBankPicker_GeneratedInjector {
  void injectPayingBankPicker(PayingBankPicker payingBankPicker);
}
