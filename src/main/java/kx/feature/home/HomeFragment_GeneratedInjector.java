/*
 * Declares the single method through which a component fills a HomeFragment instance with its
 * dependencies.
 */
package kx.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
