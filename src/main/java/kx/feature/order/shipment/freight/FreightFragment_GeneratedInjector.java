/*
 * Single-method contract through which the dependency graph injects a FreightFragment.
 */
package kx.feature.order.shipment.freight;

public interface FreightFragment_GeneratedInjector {
  void injectFreightFragment(FreightFragment freightFragment);
}
