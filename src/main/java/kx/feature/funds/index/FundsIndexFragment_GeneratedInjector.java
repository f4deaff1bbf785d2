/*
 * Declares the single hook through which a component injects a FundsIndexFragment.
 */
package kx.feature.funds.index;

public interface FundsIndexFragment_GeneratedInjector {
  void injectFundsIndexFragment(FundsIndexFragment fundsIndexFragment);
}
