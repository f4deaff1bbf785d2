/*
 * Declares one method that takes a ChannelEditFragment to inject into.
 */
package kx.feature.merchant.business;

public interface ChannelEditFragment_GeneratedInjector {
  void injectChannelEditFragment(ChannelEditFragment fragment);
}
