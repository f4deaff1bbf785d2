package kx.feature.order.payment.large;

/**
 * Hilt entry point; the component implementing it injects this fragment's fields.
 */
public interface LargeAmountsFragment_GeneratedInjector {
  void injectLargeAmountsFragment(LargeAmountsFragment largeAmountsFragment);
}
