/*
 * Declares the Hilt hook that injects fields into ProductEvaluateItemsFragment.
 */
package kx.feature.product.evaluate;

public interface ProductEvaluateItemsFragment_GeneratedInjector {
  void injectProductEvaluateItemsFragment(ProductEvaluateItemsFragment productEvaluateItemsFragment);
}
