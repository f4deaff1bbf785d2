/*
 * Creates ProductEvaluateFilterViewModel, which takes no dependencies, so the factory keeps no
 * state and one shared instance serves every request.
 */
package kx.feature.product.evaluate;

import dagger.internal.Factory;

public final class ProductEvaluateFilterViewModel_Factory implements Factory<ProductEvaluateFilterViewModel> {
  @Override
  public ProductEvaluateFilterViewModel get() {
    // Each call still returns a new view model.
    return newInstance();
  }

  public static ProductEvaluateFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductEvaluateFilterViewModel newInstance() {
    return new ProductEvaluateFilterViewModel();
  }

  private static final class InstanceHolder {
    private static final ProductEvaluateFilterViewModel_Factory INSTANCE = new ProductEvaluateFilterViewModel_Factory();
  }
}
