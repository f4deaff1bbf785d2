/*
 * Declares the hook a Hilt component implements to inject a ChangeAmountFragment.
 */
package kx.feature.order.changeamount;

public interface ChangeAmountFragment_GeneratedInjector {
  void injectChangeAmountFragment(ChangeAmountFragment changeAmountFragment);
}
