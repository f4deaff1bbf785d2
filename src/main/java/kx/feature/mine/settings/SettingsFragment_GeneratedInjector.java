/*
 * Declares one method that injects dependencies into a SettingsFragment instance.
 */
package kx.feature.mine.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
