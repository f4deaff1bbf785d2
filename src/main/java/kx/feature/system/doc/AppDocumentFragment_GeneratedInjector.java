/*
 * Declares the hook a Hilt component uses to inject an AppDocumentFragment.
 */
package kx.feature.system.doc;

public interface AppDocumentFragment_GeneratedInjector {
  void injectAppDocumentFragment(AppDocumentFragment appDocumentFragment);
}
