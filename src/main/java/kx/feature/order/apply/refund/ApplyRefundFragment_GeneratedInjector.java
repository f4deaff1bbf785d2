/*
 * Declares the hook through which the fragment's Hilt component fills in the fragment's injected
 * fields.
 */
package kx.feature.order.apply.refund;

public interface ApplyRefundFragment_GeneratedInjector {
  void injectApplyRefundFragment(ApplyRefundFragment applyRefundFragment);
}
