/*
 * Supplies ProductDao to Dagger. get takes a MemoryDatabase from the provider and calls
 * productDao$data_release, which asks DatabaseModule.INSTANCE for the DAO.
 */
package kx.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.MemoryDatabase;
import kx.data.product.local.ProductDao;

public final class DatabaseModule_ProductDao$data_releaseFactory implements Factory<ProductDao> {
  private final Provider<MemoryDatabase> databaseProvider;

  public DatabaseModule_ProductDao$data_releaseFactory(Provider<MemoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDao get() {
    return productDao$data_release(databaseProvider.get());
  }

  public static DatabaseModule_ProductDao$data_releaseFactory create(Provider<MemoryDatabase> databaseProvider) {
    return new DatabaseModule_ProductDao$data_releaseFactory(databaseProvider);
  }

  public static ProductDao productDao$data_release(MemoryDatabase database) {
    // A null from the module method makes checkNotNullFromProvides throw here and not later where
    // the DAO is used.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.productDao$data_release(database));
  }
}
