/*
 * Declares the hook that injects dependencies into a SpecificationPickerDialog instance.
 */
package kx.product.picker;

public interface SpecificationPickerDialog_GeneratedInjector {
  void injectSpecificationPickerDialog(SpecificationPickerDialog specificationPickerDialog);
}
