/*
 * Assembles ProductRepositoryImpl for Dagger from eight providers: the product and file APIs, the
 * specification, product and own-product DAOs, a cache manager for CreateProductCache, the user
 * data store and the auth-state source. Each provider is held unresolved until get(), which reads
 * all eight in the constructor's argument order and passes them to newInstance. Nothing is stored
 * between calls, so each get() produces a fresh repository object.
 */
package kx.data.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.common.CacheManager;
import kx.data.file.remote.FileApi;
import kx.data.product.local.OwnProductDao;
import kx.data.product.local.ProductDao;
import kx.data.product.local.SpecificationDao;
import kx.data.product.remote.ProductApi;
import kx.data.user.local.UserDataStore;
import kx.model.cache.CreateProductCache;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductApi> productApiProvider;

  private final Provider<SpecificationDao> specificationDaoProvider;

  /**
   * The provider is keyed by CacheManager parameterized with CreateProductCache, so a cache
   * manager bound for a different type argument does not satisfy this dependency.
   */
  private final Provider<CacheManager<CreateProductCache>> createProductCacheProvider;

  private final Provider<FileApi> fileApiProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<OwnProductDao> ownProductDaoProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public ProductRepositoryImpl_Factory(Provider<ProductApi> productApiProvider,
      Provider<SpecificationDao> specificationDaoProvider,
      Provider<CacheManager<CreateProductCache>> createProductCacheProvider,
      Provider<FileApi> fileApiProvider, Provider<ProductDao> productDaoProvider,
      Provider<OwnProductDao> ownProductDaoProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.productApiProvider = productApiProvider;
    this.specificationDaoProvider = specificationDaoProvider;
    this.createProductCacheProvider = createProductCacheProvider;
    this.fileApiProvider = fileApiProvider;
    this.productDaoProvider = productDaoProvider;
    this.ownProductDaoProvider = ownProductDaoProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // All eight argument types differ, so passing them in the wrong order fails to compile rather
    // than wiring the wrong object. Keep this call aligned with newInstance when a dependency is
    // added.
    return newInstance(productApiProvider.get(), specificationDaoProvider.get(), createProductCacheProvider.get(), fileApiProvider.get(), productDaoProvider.get(), ownProductDaoProvider.get(), userDataStoreProvider.get(), authStateProvider.get());
  }

  public static ProductRepositoryImpl_Factory create(Provider<ProductApi> productApiProvider,
      Provider<SpecificationDao> specificationDaoProvider,
      Provider<CacheManager<CreateProductCache>> createProductCacheProvider,
      Provider<FileApi> fileApiProvider, Provider<ProductDao> productDaoProvider,
      Provider<OwnProductDao> ownProductDaoProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new ProductRepositoryImpl_Factory(productApiProvider, specificationDaoProvider, createProductCacheProvider, fileApiProvider, productDaoProvider, ownProductDaoProvider, userDataStoreProvider, authStateProvider);
  }

  /**
   * Builds the repository from already resolved instances, bypassing providers. get() routes
   * through here so construction happens in one place.
   */
  public static ProductRepositoryImpl newInstance(ProductApi productApi,
      SpecificationDao specificationDao, CacheManager<CreateProductCache> createProductCache,
      FileApi fileApi, ProductDao productDao, OwnProductDao ownProductDao,
      UserDataStore userDataStore, AuthStateProvider authStateProvider) {
    return new ProductRepositoryImpl(productApi, specificationDao, createProductCache, fileApi, productDao, ownProductDao, userDataStore, authStateProvider);
  }
}
