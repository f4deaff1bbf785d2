/*
 * Declares one method that injects dependencies into a RejectDeductionFragment instance.
 */
package kx.feature.order.reject.securitydeposit;

public interface RejectDeductionFragment_GeneratedInjector {
  void injectRejectDeductionFragment(RejectDeductionFragment rejectDeductionFragment);
}
