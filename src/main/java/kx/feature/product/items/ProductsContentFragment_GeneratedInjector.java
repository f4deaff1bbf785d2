/*
 * Declares the hook through which a Hilt component injects members into ProductsContentFragment.
 */
package kx.feature.product.items;

public interface ProductsContentFragment_GeneratedInjector {
  void injectProductsContentFragment(ProductsContentFragment productsContentFragment);
}
