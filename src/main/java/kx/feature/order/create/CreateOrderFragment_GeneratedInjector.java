/*
 * Declares the hook a Hilt component implements to inject a CreateOrderFragment.
 */
package kx.feature.order.create;

public interface CreateOrderFragment_GeneratedInjector {
  void injectCreateOrderFragment(CreateOrderFragment createOrderFragment);
}
