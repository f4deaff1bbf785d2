/*
 * Declares the hook through which a Hilt component injects members into ProductsFragment.
 */
package kx.feature.product.items;

public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
