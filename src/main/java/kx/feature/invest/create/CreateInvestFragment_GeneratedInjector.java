/*
 * Declares the one method through which a CreateInvestFragment instance receives its injected
 * dependencies.
 */
package kx.feature.invest.create;

public interface CreateInvestFragment_GeneratedInjector {
  void injectCreateInvestFragment(CreateInvestFragment createInvestFragment);
}
