package com.solveria.kxb;

public interface App_GeneratedInjector {

  /**
   * Lets the component fill App's fields, because the platform creates App itself.
   */
  void injectApp(App app);
}
