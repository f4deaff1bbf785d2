/*
 * Declares one method that takes a ChannelBusinessDialog to inject into.
 */
package kx.feature.merchant.business;

public interface ChannelBusinessDialog_GeneratedInjector {
  void injectChannelBusinessDialog(ChannelBusinessDialog channelBusinessDialog);
}
