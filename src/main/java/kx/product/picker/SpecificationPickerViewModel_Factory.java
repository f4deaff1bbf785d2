/*
 * Builds SpecificationPickerViewModel instances for dependency injection, resolving a
 * ProductRepository from the stored provider each time get is called.
 */
package kx.product.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.ProductRepository;

public final class SpecificationPickerViewModel_Factory implements Factory<SpecificationPickerViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public SpecificationPickerViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SpecificationPickerViewModel get() {
    // Resolution happens per call rather than at construction, so the provider is only consulted,
    // and can only fail, when a view model is requested.
    return newInstance(productRepositoryProvider.get());
  }

  public static SpecificationPickerViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new SpecificationPickerViewModel_Factory(productRepositoryProvider);
  }

  public static SpecificationPickerViewModel newInstance(ProductRepository productRepository) {
    return new SpecificationPickerViewModel(productRepository);
  }
}
