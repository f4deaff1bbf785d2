/*
 * Declares one method through which a component injects an OrderContentFragment.
 */
package kx.feature.order.items.normal;

public interface OrderContentFragment_GeneratedInjector {
  void injectOrderContentFragment(OrderContentFragment orderContentFragment);
}
