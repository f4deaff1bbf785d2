/*
 * Declares the hook that injects dependencies into a MineProductPickerFragment instance.
 */
package kx.product.picker;

public interface MineProductPickerFragment_GeneratedInjector {
  void injectMineProductPickerFragment(MineProductPickerFragment mineProductPickerFragment);
}
