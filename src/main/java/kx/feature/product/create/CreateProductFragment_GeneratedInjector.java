package kx.feature.product.create;

/**
 * Interface for injecting in {@link CreateProductFragment}.
 */
public interface CreateProductFragment_GeneratedInjector {
  /**
   * Injects the given {@link CreateProductFragment}.
   */
  void injectCreateProductFragment(CreateProductFragment createProductFragment);
}
