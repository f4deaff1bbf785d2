/*
 * Declares the single method a Hilt component uses to inject an AppDocumentActivity.
 */
package kx.system.doc;

public interface AppDocumentActivity_GeneratedInjector {
  void injectAppDocumentActivity(AppDocumentActivity appDocumentActivity);
}
