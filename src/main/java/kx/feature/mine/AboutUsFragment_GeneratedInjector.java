/*
 * Declares the single method a component calls to inject an AboutUsFragment.
 */
package kx.feature.mine;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
