/*
 * Declares the method Dagger uses to inject a CreatePickerDialog.
 */
package com.solveria.kxb.ui;

public interface CreatePickerDialog_GeneratedInjector {
  void injectCreatePickerDialog(CreatePickerDialog createPickerDialog);
}
