/*
 * Declares the single method that injects a RecommendFollowsFragment's dependencies.
 */
package kx.feature.mine.follow;

public interface RecommendFollowsFragment_GeneratedInjector {
  void injectRecommendFollowsFragment(RecommendFollowsFragment recommendFollowsFragment);
}
