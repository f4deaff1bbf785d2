/*
 * Lets a dependency component inject members into an InvestManageListFragment instance.
 */
package kx.feature.invest.manage;

public interface InvestManageListFragment_GeneratedInjector {
  void injectInvestManageListFragment(InvestManageListFragment investManageListFragment);
}
