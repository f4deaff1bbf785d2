/*
 * Declares one method, injectYearPickerDialog, that takes a YearPickerDialog instance.
 */
package kx.time.picker;

public interface YearPickerDialog_GeneratedInjector {
  void injectYearPickerDialog(YearPickerDialog yearPickerDialog);
}
