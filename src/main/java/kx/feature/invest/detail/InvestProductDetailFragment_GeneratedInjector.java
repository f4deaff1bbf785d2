/*
 * Lets a dependency component inject members into an InvestProductDetailFragment instance.
 */
package kx.feature.invest.detail;

public interface InvestProductDetailFragment_GeneratedInjector {
  void injectInvestProductDetailFragment(InvestProductDetailFragment investProductDetailFragment);
}
