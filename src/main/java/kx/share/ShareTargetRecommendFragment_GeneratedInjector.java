/*
 * Declares the single method a Hilt component implements to inject a ShareTargetRecommendFragment.
 */
package kx.share;

public interface ShareTargetRecommendFragment_GeneratedInjector {
  void injectShareTargetRecommendFragment(ShareTargetRecommendFragment shareTargetRecommendFragment);
}
