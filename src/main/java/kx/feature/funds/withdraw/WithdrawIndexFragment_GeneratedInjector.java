/*
 * Declares the single hook through which a component injects a WithdrawIndexFragment.
 */
package kx.feature.funds.withdraw;

public interface WithdrawIndexFragment_GeneratedInjector {
  void injectWithdrawIndexFragment(WithdrawIndexFragment withdrawIndexFragment);
}
