/*
 * Declares the single hook through which a component injects a WithdrawFragment.
 */
package kx.feature.funds.withdraw;

public interface WithdrawFragment_GeneratedInjector {
  void injectWithdrawFragment(WithdrawFragment withdrawFragment);
}
