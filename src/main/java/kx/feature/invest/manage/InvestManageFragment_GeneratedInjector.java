/*
 * Lets a dependency component inject members into an InvestManageFragment instance.
 */
package kx.feature.invest.manage;

public interface InvestManageFragment_GeneratedInjector {
  void injectInvestManageFragment(InvestManageFragment investManageFragment);
}
