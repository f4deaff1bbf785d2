/*
 * Declares the single hook through which a component injects a FundsSettingsFragment.
 */
package kx.feature.funds.settings;

public interface FundsSettingsFragment_GeneratedInjector {
  void injectFundsSettingsFragment(FundsSettingsFragment fundsSettingsFragment);
}
