/*
 * Declares one method through which a component injects a ReverseOrderSellerFragment.
 */
package kx.feature.order.items.reverse.seller;

public interface ReverseOrderSellerFragment_GeneratedInjector {
  void injectReverseOrderSellerFragment(ReverseOrderSellerFragment reverseOrderSellerFragment);
}
