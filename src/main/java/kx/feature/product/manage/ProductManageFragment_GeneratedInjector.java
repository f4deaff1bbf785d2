/*
 * Declares the hook through which a Hilt component injects members into ProductManageFragment.
 */
package kx.feature.product.manage;

public interface ProductManageFragment_GeneratedInjector {
  void injectProductManageFragment(ProductManageFragment productManageFragment);
}
