/*
 * Declares one method that injects dependencies into a PersonalDataSettingsFragment instance.
 */
package kx.feature.mine.settings;

public interface PersonalDataSettingsFragment_GeneratedInjector {
  void injectPersonalDataSettingsFragment(
      PersonalDataSettingsFragment personalDataSettingsFragment);
}
