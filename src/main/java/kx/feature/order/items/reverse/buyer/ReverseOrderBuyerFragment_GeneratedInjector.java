/*
 * Declares one method through which a component injects a ReverseOrderBuyerFragment.
 */
package kx.feature.order.items.reverse.buyer;

public interface ReverseOrderBuyerFragment_GeneratedInjector {
  void injectReverseOrderBuyerFragment(ReverseOrderBuyerFragment reverseOrderBuyerFragment);
}
