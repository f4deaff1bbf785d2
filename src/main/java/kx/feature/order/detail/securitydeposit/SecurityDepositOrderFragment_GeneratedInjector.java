/*
 * Declares the one method through which a component injects a SecurityDepositOrderFragment.
 */
package kx.feature.order.detail.securitydeposit;

public interface SecurityDepositOrderFragment_GeneratedInjector {
  void injectSecurityDepositOrderFragment(
      SecurityDepositOrderFragment securityDepositOrderFragment);
}
