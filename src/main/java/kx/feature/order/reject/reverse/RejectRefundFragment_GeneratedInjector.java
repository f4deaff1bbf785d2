/*
 * Declares one method that injects dependencies into a RejectRefundFragment instance.
 */
package kx.feature.order.reject.reverse;

public interface RejectRefundFragment_GeneratedInjector {
  void injectRejectRefundFragment(RejectRefundFragment rejectRefundFragment);
}
