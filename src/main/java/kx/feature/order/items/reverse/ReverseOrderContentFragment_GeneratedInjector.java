/*
 * Declares one method through which a component injects a ReverseOrderContentFragment.
 */
package kx.feature.order.items.reverse;

public interface ReverseOrderContentFragment_GeneratedInjector {
  void injectReverseOrderContentFragment(ReverseOrderContentFragment reverseOrderContentFragment);
}
