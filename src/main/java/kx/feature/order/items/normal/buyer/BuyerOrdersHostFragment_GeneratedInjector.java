/*
 * Declares one method through which a component injects a BuyerOrdersHostFragment.
 */
package kx.feature.order.items.normal.buyer;

public interface BuyerOrdersHostFragment_GeneratedInjector {
  void injectBuyerOrdersHostFragment(BuyerOrdersHostFragment buyerOrdersHostFragment);
}
