/*
 * Declares the method Dagger uses to inject an AppGuideContentFragment.
 */
package com.solveria.kxb.ui;

public interface AppGuideContentFragment_GeneratedInjector {
  void injectAppGuideContentFragment(AppGuideContentFragment appGuideContentFragment);
}
