/*
 * Declares one method through which a component injects an AftermarketBuyerFragment.
 */
package kx.feature.order.items.aftermarket.buyer;

public interface AftermarketBuyerFragment_GeneratedInjector {
  void injectAftermarketBuyerFragment(AftermarketBuyerFragment aftermarketBuyerFragment);
}
