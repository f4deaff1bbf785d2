/*
 * Declares the Hilt hook that injects fields into ProductEvaluateFragment.
 */
package kx.feature.product.evaluate;

public interface ProductEvaluateFragment_GeneratedInjector {
  void injectProductEvaluateFragment(ProductEvaluateFragment productEvaluateFragment);
}
