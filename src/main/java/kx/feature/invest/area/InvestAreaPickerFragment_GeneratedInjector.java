/*
 * Declares the one method through which an InvestAreaPickerFragment instance receives its injected
 * dependencies.
 */
package kx.feature.invest.area;

public interface InvestAreaPickerFragment_GeneratedInjector {
  void injectInvestAreaPickerFragment(InvestAreaPickerFragment investAreaPickerFragment);
}
