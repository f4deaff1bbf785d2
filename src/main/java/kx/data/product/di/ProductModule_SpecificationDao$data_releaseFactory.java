/*
 * Provides SpecificationDao by taking a ProductDatabase from its provider and asking
 * ProductModule.INSTANCE for the DAO from it. The DAO binding therefore depends on the database
 * binding being resolvable first, and each get() repeats both steps.
 */
package kx.data.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.product.local.ProductDatabase;
import kx.data.product.local.SpecificationDao;

public final class ProductModule_SpecificationDao$data_releaseFactory implements Factory<SpecificationDao> {
  private final Provider<ProductDatabase> databaseProvider;

  public ProductModule_SpecificationDao$data_releaseFactory(
      Provider<ProductDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SpecificationDao get() {
    return specificationDao$data_release(databaseProvider.get());
  }

  public static ProductModule_SpecificationDao$data_releaseFactory create(
      Provider<ProductDatabase> databaseProvider) {
    return new ProductModule_SpecificationDao$data_releaseFactory(databaseProvider);
  }

  public static SpecificationDao specificationDao$data_release(ProductDatabase database) {
    // A null DAO from the module method fails here rather than being injected into repositories.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.specificationDao$data_release(database));
  }
}
