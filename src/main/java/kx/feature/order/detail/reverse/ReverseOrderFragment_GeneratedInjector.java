/*
 * Declares the one method through which a component injects a ReverseOrderFragment.
 */
package kx.feature.order.detail.reverse;

public interface ReverseOrderFragment_GeneratedInjector {
  void injectReverseOrderFragment(ReverseOrderFragment reverseOrderFragment);
}
