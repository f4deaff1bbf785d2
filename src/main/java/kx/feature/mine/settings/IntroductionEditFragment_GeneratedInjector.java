/*
 * Declares the one method a Dagger component implements to inject an IntroductionEditFragment.
 */
package kx.feature.mine.settings;

// 个性介绍编辑fragment
public interface IntroductionEditFragment_GeneratedInjector {
  void injectIntroductionEditFragment(IntroductionEditFragment introductionEditFragment);
}
