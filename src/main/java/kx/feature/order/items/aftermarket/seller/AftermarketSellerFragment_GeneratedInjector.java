/*
 * Declares one method through which a component injects an AftermarketSellerFragment.
 */
package kx.feature.order.items.aftermarket.seller;

public interface AftermarketSellerFragment_GeneratedInjector {
  void injectAftermarketSellerFragment(AftermarketSellerFragment aftermarketSellerFragment);
}
