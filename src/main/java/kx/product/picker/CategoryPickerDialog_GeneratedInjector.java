/*
 * Declares the hook that injects dependencies into a CategoryPickerDialog instance.
 */
package kx.product.picker;

public interface CategoryPickerDialog_GeneratedInjector {
  void injectCategoryPickerDialog(CategoryPickerDialog categoryPickerDialog);
}
