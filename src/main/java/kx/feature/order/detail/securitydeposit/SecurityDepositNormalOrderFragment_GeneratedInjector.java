/*
 * Declares the one method through which a component injects a SecurityDepositNormalOrderFragment.
 */
package kx.feature.order.detail.securitydeposit;

public interface SecurityDepositNormalOrderFragment_GeneratedInjector {
  void injectSecurityDepositNormalOrderFragment(
      SecurityDepositNormalOrderFragment securityDepositNormalOrderFragment);
}
