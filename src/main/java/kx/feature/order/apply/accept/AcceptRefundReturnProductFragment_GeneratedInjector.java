/*
 * Declares the hook through which the fragment's Hilt component fills in the fragment's injected
 * fields.
 */
package kx.feature.order.apply.accept;

public interface AcceptRefundReturnProductFragment_GeneratedInjector {
  void injectAcceptRefundReturnProductFragment(
      AcceptRefundReturnProductFragment acceptRefundReturnProductFragment);
}
