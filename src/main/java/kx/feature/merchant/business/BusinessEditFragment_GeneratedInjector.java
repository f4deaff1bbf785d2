/*
 * Declares one method that takes a BusinessEditFragment to inject into.
 */
package kx.feature.merchant.business;

public interface BusinessEditFragment_GeneratedInjector {
  void injectBusinessEditFragment(BusinessEditFragment fragment);
}
