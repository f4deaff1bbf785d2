/*
 * Declares the hook a Hilt component uses to inject a FeedbackFragment.
 */
package kx.feature.system.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
