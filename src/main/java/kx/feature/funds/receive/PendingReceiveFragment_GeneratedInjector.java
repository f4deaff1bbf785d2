/*
 * Declares the single hook through which a component injects a PendingReceiveFragment.
 */
package kx.feature.funds.receive;

public interface PendingReceiveFragment_GeneratedInjector {
  void injectPendingReceiveFragment(PendingReceiveFragment pendingReceiveFragment);
}
