/*
 * Single-method contract through which the dependency graph injects an EditLogisticsFragment.
 */
package kx.feature.order.shipment.logistics;

public interface EditLogisticsFragment_GeneratedInjector {
  void injectEditLogisticsFragment(EditLogisticsFragment editLogisticsFragment);
}
