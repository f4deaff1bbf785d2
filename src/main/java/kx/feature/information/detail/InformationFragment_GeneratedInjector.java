/*
 * Declares the method through which an InformationFragment receives its injected dependencies.
 */
package kx.feature.information.detail;

public interface InformationFragment_GeneratedInjector {
  void injectInformationFragment(InformationFragment informationFragment);
}
