/*
 * Single-method contract through which the dependency graph injects an EditFreightFragment.
 */
package kx.feature.order.shipment.freight;

public interface EditFreightFragment_GeneratedInjector {
  void injectEditFreightFragment(EditFreightFragment editFreightFragment);
}
