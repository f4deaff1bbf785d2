/*
 * Declares the hook through which EvaluateAnonymouslyTips receives its injected fields.
 */
package kx.feature.order.evaluate;

public interface EvaluateAnonymouslyTips_GeneratedInjector {
  void injectEvaluateAnonymouslyTips(EvaluateAnonymouslyTips evaluateAnonymouslyTips);
}
