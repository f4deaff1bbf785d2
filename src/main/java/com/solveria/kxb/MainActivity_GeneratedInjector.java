package com.solveria.kxb;

public interface MainActivity_GeneratedInjector {

  /**
   * Field injection hook, because the platform creates MainActivity, not Dagger.
   */
  void injectMainActivity(MainActivity mainActivity);
}
