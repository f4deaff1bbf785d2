/*
 * Declares the single method a Hilt component uses to inject an AppDocumentFragment.
 */
package kx.system.doc;

public interface AppDocumentFragment_GeneratedInjector {
  void injectAppDocumentFragment(AppDocumentFragment appDocumentFragment);
}
