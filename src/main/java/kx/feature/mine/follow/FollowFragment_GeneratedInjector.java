/*
 * Declares the single method that injects a FollowFragment's dependencies.
 */
package kx.feature.mine.follow;

public interface FollowFragment_GeneratedInjector {
  void injectFollowFragment(FollowFragment followFragment);
}
