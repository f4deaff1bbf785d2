/*
 * Lets a dependency component inject members into an InvestProductsFragment instance.
 */
package kx.feature.invest.items;

public interface InvestProductsFragment_GeneratedInjector {
  void injectInvestProductsFragment(InvestProductsFragment investProductsFragment);
}
