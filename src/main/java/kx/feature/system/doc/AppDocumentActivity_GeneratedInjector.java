/*
 * Declares the hook a Hilt component uses to inject an AppDocumentActivity.
 */
package kx.feature.system.doc;

public interface AppDocumentActivity_GeneratedInjector {
  void injectAppDocumentActivity(AppDocumentActivity appDocumentActivity);
}
