/*
 * Declares the single method that sets injected fields on a BankCardsFragment.
 */
package kx.feature.mine.bank;

public interface BankCardsFragment_GeneratedInjector {
  void injectBankCardsFragment(BankCardsFragment bankCardsFragment);
}
