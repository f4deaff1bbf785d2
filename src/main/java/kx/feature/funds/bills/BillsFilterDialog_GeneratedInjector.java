/*
 * Declares the one method that injects dependencies into a BillsFilterDialog.
 */
package kx.feature.funds.bills;

public interface BillsFilterDialog_GeneratedInjector {
  void injectBillsFilterDialog(BillsFilterDialog billsFilterDialog);
}
