/*
 * Declares the one method a Dagger component implements to inject an AddressSettingsFragment.
 */
package kx.feature.mine.settings;

// 地址设置fragment
public interface AddressSettingsFragment_GeneratedInjector {
  void injectAddressSettingsFragment(AddressSettingsFragment addressSettingsFragment);
}
