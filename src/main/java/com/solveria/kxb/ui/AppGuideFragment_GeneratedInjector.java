/*
 * Declares the method Dagger uses to inject an AppGuideFragment.
 */
package com.solveria.kxb.ui;

public interface AppGuideFragment_GeneratedInjector {
  void injectAppGuideFragment(AppGuideFragment appGuideFragment);
}
