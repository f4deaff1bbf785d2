/*
 * Lets a dependency component inject members into an InvestProductsContentFragment instance.
 */
package kx.feature.invest.items;

public interface InvestProductsContentFragment_GeneratedInjector {
  void injectInvestProductsContentFragment(InvestProductsContentFragment investProductsContentFragment);
}
