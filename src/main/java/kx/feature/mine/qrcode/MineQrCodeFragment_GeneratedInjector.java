/*
 * Declares the one method a Dagger component implements to inject a MineQrCodeFragment.
 */
package kx.feature.mine.qrcode;

// 我的二维码fragment
public interface MineQrCodeFragment_GeneratedInjector {
  void injectMineQrCodeFragment(MineQrCodeFragment mineQrCodeFragment);
}
