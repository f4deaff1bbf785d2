/*
 * Declares the hook through which a SeekAreaPickerFragment receives its injected dependencies.
 */
package kx.feature.seek.area;

public interface SeekAreaPickerFragment_GeneratedInjector {
  void injectSeekAreaPickerFragment(SeekAreaPickerFragment seekAreaPickerFragment);
}
