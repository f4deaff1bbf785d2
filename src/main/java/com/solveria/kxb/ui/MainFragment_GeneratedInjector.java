/*
 * Declares the method Dagger uses to inject a MainFragment.
 */
package com.solveria.kxb.ui;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
