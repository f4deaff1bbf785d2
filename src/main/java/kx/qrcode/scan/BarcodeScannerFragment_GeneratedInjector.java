/*
 * Declares the single hook a Hilt component implements to inject a BarcodeScannerFragment.
 */
package kx.qrcode.scan;

public interface BarcodeScannerFragment_GeneratedInjector {
  void injectBarcodeScannerFragment(BarcodeScannerFragment barcodeScannerFragment);
}
