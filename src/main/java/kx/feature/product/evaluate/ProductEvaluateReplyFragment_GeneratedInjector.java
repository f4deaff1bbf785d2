/*
 * Declares the Hilt hook that injects fields into ProductEvaluateReplyFragment.
 */
package kx.feature.product.evaluate;

public interface ProductEvaluateReplyFragment_GeneratedInjector {
  void injectProductEvaluateReplyFragment(
      ProductEvaluateReplyFragment productEvaluateReplyFragment);
}
