/*
 * Declares the method through which an InformationSearchFragment receives its injected
 * dependencies.
 */
package kx.feature.information.search;

public interface InformationSearchFragment_GeneratedInjector {
  void injectInformationSearchFragment(InformationSearchFragment informationSearchFragment);
}
