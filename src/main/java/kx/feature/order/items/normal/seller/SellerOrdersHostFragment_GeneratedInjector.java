/*
 * Declares one method through which a component injects a SellerOrdersHostFragment.
 */
package kx.feature.order.items.normal.seller;

public interface SellerOrdersHostFragment_GeneratedInjector {
  void injectSellerOrdersHostFragment(SellerOrdersHostFragment sellerOrdersHostFragment);
}
