/*
 * Declares the hook through which EvaluateResultFragment receives its injected fields.
 */
package kx.feature.order.evaluate;

public interface EvaluateResultFragment_GeneratedInjector {
  void injectEvaluateResultFragment(EvaluateResultFragment evaluateResultFragment);
}
