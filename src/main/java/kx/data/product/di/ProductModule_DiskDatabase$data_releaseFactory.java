/*
 * Provides the ProductDatabase by passing a Context from its provider to
 * ProductModule.INSTANCE.diskDatabase$data_release. The factory holds no database itself, so each
 * get() asks the module again. Any single-instance guarantee must come from how this binding is
 * scoped.
 */
package kx.data.product.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.product.local.ProductDatabase;

public final class ProductModule_DiskDatabase$data_releaseFactory implements Factory<ProductDatabase> {
  private final Provider<Context> contextProvider;

  public ProductModule_DiskDatabase$data_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductDatabase get() {
    return diskDatabase$data_release(contextProvider.get());
  }

  public static ProductModule_DiskDatabase$data_releaseFactory create(
      Provider<Context> contextProvider) {
    return new ProductModule_DiskDatabase$data_releaseFactory(contextProvider);
  }

  public static ProductDatabase diskDatabase$data_release(Context context) {
    // A null database from the module method fails here instead of surfacing later in DAO lookups.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.diskDatabase$data_release(context));
  }
}
