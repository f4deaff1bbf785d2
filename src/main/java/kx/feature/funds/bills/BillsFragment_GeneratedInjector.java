/*
 * Declares the one method that injects dependencies into a BillsFragment.
 */
package kx.feature.funds.bills;

public interface BillsFragment_GeneratedInjector {
  void injectBillsFragment(BillsFragment billsFragment);
}
