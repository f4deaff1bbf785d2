package kx.feature.moment.items;

public interface MomentsFragment_GeneratedInjector {
  /**
   * Declares the single call that injects dependencies into a MomentsFragment.
   */
  void injectMomentsFragment(MomentsFragment momentsFragment);
}
