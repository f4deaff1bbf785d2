/*
 * Declares one method through which a component injects a SecurityDepositOrderContentFragment
 * instance.
 */
package kx.feature.order.items.security;

public interface SecurityDepositOrderContentFragment_GeneratedInjector {
  void injectSecurityDepositOrderContentFragment(
      SecurityDepositOrderContentFragment securityDepositOrderContentFragment);
}
