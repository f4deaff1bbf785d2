/*
 * Declares the single method that injects dependencies into an AreaPickerDialog.
 */
package kx.area.picker;

public interface AreaPickerDialog_GeneratedInjector {
  void injectAreaPickerDialog(AreaPickerDialog areaPickerDialog);
}
