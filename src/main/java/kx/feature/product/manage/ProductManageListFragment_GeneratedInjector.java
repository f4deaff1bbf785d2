/*
 * Declares the hook through which a Hilt component injects members into ProductManageListFragment.
 */
package kx.feature.product.manage;

public interface ProductManageListFragment_GeneratedInjector {
  void injectProductManageListFragment(ProductManageListFragment productManageListFragment);
}
