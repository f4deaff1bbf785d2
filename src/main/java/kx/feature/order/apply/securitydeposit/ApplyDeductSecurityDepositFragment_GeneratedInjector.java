/*
 * Declares the hook a Hilt component implements to inject an ApplyDeductSecurityDepositFragment.
 */
package kx.feature.order.apply.securitydeposit;

public interface ApplyDeductSecurityDepositFragment_GeneratedInjector {
  void injectApplyDeductSecurityDepositFragment(
      ApplyDeductSecurityDepositFragment applyDeductSecurityDepositFragment);
}
