/*
 * Declares the single method a Hilt component uses to inject a FeedbackFragment.
 */
package kx.system.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
