/*
 * Declares the single hook through which a component injects a WithdrawDetailFragment.
 */
package kx.feature.funds.withdraw;

public interface WithdrawDetailFragment_GeneratedInjector {
  void injectWithdrawDetailFragment(WithdrawDetailFragment withdrawDetailFragment);
}
