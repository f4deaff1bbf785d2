/*
 * Declares one method that takes a ChannelBusinessFragment to inject into.
 */
package kx.feature.merchant.business;

public interface ChannelBusinessFragment_GeneratedInjector {
  void injectChannelBusinessFragment(ChannelBusinessFragment fragment);
}
