/*
 * Declares the method through which the items-package InformationFragment receives its injected
 * dependencies.
 */
package kx.feature.information.items;

public interface InformationFragment_GeneratedInjector {
  void injectInformationFragment(InformationFragment informationFragment);
}
