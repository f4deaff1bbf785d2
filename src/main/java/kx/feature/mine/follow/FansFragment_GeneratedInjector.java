/*
 * Declares the single method that injects a FansFragment's dependencies.
 */
package kx.feature.mine.follow;

public interface FansFragment_GeneratedInjector {
  void injectFansFragment(FansFragment fansFragment);
}
