/*
 * Declares the one method a Dagger component implements to inject an AccountSettingsFragment.
 */
package kx.feature.mine.settings;

// 账号设置fragment
public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
