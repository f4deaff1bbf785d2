/*
 * Declares the single method that injects a FootPrintFragment's dependencies.
 */
package kx.feature.mine.footprint;

public interface FootPrintFragment_GeneratedInjector {
  void injectFootPrintFragment(FootPrintFragment footPrintFragment);
}
