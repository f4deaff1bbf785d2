/*
 * Declares one method that injects dependencies into a SecurityDepositSellerOrdersFragment
 * instance.
 */
package kx.feature.order.items.security.seller;

public interface SecurityDepositSellerOrdersFragment_GeneratedInjector {
  void injectSecurityDepositSellerOrdersFragment(SecurityDepositSellerOrdersFragment securityDepositSellerOrdersFragment);
}
