/*
 * Declares the single method a component calls to inject a ConventionFragment.
 */
package kx.feature.mine;

public interface ConventionFragment_GeneratedInjector {
  void injectConventionFragment(ConventionFragment conventionFragment);
}
