/*
 * Creates a new CategoryRepositoryImpl on every get() by pulling a CategoryApi from its provider
 * and passing it to the constructor through newInstance. Both create() and the public constructor
 * just store that provider.
 */
package kx.data.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.remote.CategoryApi;

public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<CategoryApi> categoryApiProvider;

  public CategoryRepositoryImpl_Factory(Provider<CategoryApi> categoryApiProvider) {
    this.categoryApiProvider = categoryApiProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    return newInstance(categoryApiProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(Provider<CategoryApi> categoryApiProvider) {
    return new CategoryRepositoryImpl_Factory(categoryApiProvider);
  }

  public static CategoryRepositoryImpl newInstance(CategoryApi categoryApi) {
    return new CategoryRepositoryImpl(categoryApi);
  }
}
