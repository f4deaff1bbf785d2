/*
 * Declares the single method a Hilt component implements to inject a ShareDialog.
 */
package kx.share;

public interface ShareDialog_GeneratedInjector {
  void injectShareDialog(ShareDialog shareDialog);
}
