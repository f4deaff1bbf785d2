/*
 * Declares the one method through which a ProductDetailFragment is injected.
 */
package kx.feature.product.detail;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
