/*
 * Declares the one method a Dagger component implements to inject a MineImagePreviewFragment.
 */
package kx.feature.mine.settings;

// 我的图片预览fragment
public interface MineImagePreviewFragment_GeneratedInjector {
  void injectMineImagePreviewFragment(MineImagePreviewFragment mineImagePreviewFragment);
}
