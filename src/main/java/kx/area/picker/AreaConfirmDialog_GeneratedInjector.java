/*
 * Declares the single method that injects dependencies into an AreaConfirmDialog.
 */
package kx.area.picker;

public interface AreaConfirmDialog_GeneratedInjector {
  void injectAreaConfirmDialog(AreaConfirmDialog areaConfirmDialog);
}
