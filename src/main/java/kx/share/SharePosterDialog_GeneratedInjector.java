/*
 * Declares the single method a Hilt component implements to inject a SharePosterDialog.
 */
package kx.share;

public interface SharePosterDialog_GeneratedInjector {
  void injectSharePosterDialog(SharePosterDialog sharePosterDialog);
}
