/*
 * Declares one method that injects dependencies into a PrivacySettingsFragment instance.
 */
package kx.feature.mine.settings;

public interface PrivacySettingsFragment_GeneratedInjector {
  void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment);
}
