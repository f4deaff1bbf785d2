/*
 * Declares the single injection entry point for a WebFragment.
 */
package kx.web;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
