/*
 * Declares the one method that injects dependencies into a BillsDetailFragment.
 */
package kx.feature.funds.bills;

public interface BillsDetailFragment_GeneratedInjector {
  void injectBillsDetailFragment(BillsDetailFragment billsDetailFragment);
}
