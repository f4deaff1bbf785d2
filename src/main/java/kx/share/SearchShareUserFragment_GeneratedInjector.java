/*
 * Declares the single method a Hilt component implements to inject a SearchShareUserFragment.
 */
package kx.share;

public interface SearchShareUserFragment_GeneratedInjector {
  void injectSearchShareUserFragment(SearchShareUserFragment searchShareUserFragment);
}
