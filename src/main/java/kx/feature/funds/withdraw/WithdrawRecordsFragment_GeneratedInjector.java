/*
 * Declares the single hook through which a component injects a WithdrawRecordsFragment.
 */
package kx.feature.funds.withdraw;

public interface WithdrawRecordsFragment_GeneratedInjector {
  void injectWithdrawRecordsFragment(WithdrawRecordsFragment withdrawRecordsFragment);
}
