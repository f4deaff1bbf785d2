/*
 * Declares the single method that injects dependencies into a ProvincePickerFragment.
 */
package kx.area.picker;

public interface ProvincePickerFragment_GeneratedInjector {
  void injectProvincePickerFragment(ProvincePickerFragment provincePickerFragment);
}
