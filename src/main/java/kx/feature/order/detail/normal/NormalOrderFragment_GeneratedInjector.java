/*
 * Declares the one method through which a component injects a NormalOrderFragment.
 */
package kx.feature.order.detail.normal;

public interface NormalOrderFragment_GeneratedInjector {
  void injectNormalOrderFragment(NormalOrderFragment normalOrderFragment);
}
