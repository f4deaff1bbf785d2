/*
 * Declares the Hilt hook that injects fields into ProductEvaluateFilterFragment.
 */
package kx.feature.product.evaluate;

public interface ProductEvaluateFilterFragment_GeneratedInjector {
  void injectProductEvaluateFilterFragment(
      ProductEvaluateFilterFragment productEvaluateFilterFragment);
}
