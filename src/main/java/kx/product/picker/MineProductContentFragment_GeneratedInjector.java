/*
 * Declares the hook that injects dependencies into a MineProductContentFragment instance.
 */
package kx.product.picker;

public interface MineProductContentFragment_GeneratedInjector {
  void injectMineProductContentFragment(MineProductContentFragment mineProductContentFragment);
}
