/*
 * Declares one method that injects dependencies into a SecurityDepositBuyerOrdersFragment
 * instance.
 */
package kx.feature.order.items.security.buyer;

public interface SecurityDepositBuyerOrdersFragment_GeneratedInjector {
  void injectSecurityDepositBuyerOrdersFragment(SecurityDepositBuyerOrdersFragment securityDepositBuyerOrdersFragment);
}
