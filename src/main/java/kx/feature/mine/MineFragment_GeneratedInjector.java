/*
 * Declares the single method a component calls to inject a MineFragment.
 */
package kx.feature.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
