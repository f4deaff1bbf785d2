/*
 * Declares the hook through which EvaluateFragment receives its injected fields.
 */
package kx.feature.order.evaluate;

public interface EvaluateFragment_GeneratedInjector {
  void injectEvaluateFragment(EvaluateFragment evaluateFragment);
}
