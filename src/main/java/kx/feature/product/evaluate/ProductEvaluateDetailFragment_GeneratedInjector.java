/*
 * Declares the Hilt hook that injects fields into ProductEvaluateDetailFragment.
 */
package kx.feature.product.evaluate;

public interface ProductEvaluateDetailFragment_GeneratedInjector {
  void injectProductEvaluateDetailFragment(
      ProductEvaluateDetailFragment productEvaluateDetailFragment);
}
