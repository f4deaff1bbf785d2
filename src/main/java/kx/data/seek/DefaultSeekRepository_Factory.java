/*
 * Dagger factory that builds DefaultSeekRepository from seven injected dependencies: an edit
 * cache, the seek API, the area-history DAO, the file API, the seek-product DAO, the user data
 * store and the auth state. get() resolves each provider on every call and passes the values to
 * newInstance in constructor order. create only wraps the providers, while newInstance can be
 * called with values that are already resolved.
 */
package kx.data.seek;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.common.CacheManager;
import kx.data.file.remote.FileApi;
import kx.data.seek.local.SeekAreaHistoryDao;
import kx.data.seek.local.SeekProductDao;
import kx.data.seek.remote.SeekProductApi;
import kx.data.user.local.UserDataStore;
import kx.model.cache.SeekPayloadCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultSeekRepository_Factory implements Factory<DefaultSeekRepository> {
  // Each provider is stored unresolved, so nothing is created until get() runs.
  private final Provider<CacheManager<SeekPayloadCache>> editCacheProvider;

  private final Provider<SeekProductApi> seekProductApiProvider;

  private final Provider<SeekAreaHistoryDao> areaHistoryDaoProvider;

  private final Provider<FileApi> fileApiProvider;

  private final Provider<SeekProductDao> seekProductDaoProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public DefaultSeekRepository_Factory(Provider<CacheManager<SeekPayloadCache>> editCacheProvider,
      Provider<SeekProductApi> seekProductApiProvider,
      Provider<SeekAreaHistoryDao> areaHistoryDaoProvider, Provider<FileApi> fileApiProvider,
      Provider<SeekProductDao> seekProductDaoProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.editCacheProvider = editCacheProvider;
    this.seekProductApiProvider = seekProductApiProvider;
    this.areaHistoryDaoProvider = areaHistoryDaoProvider;
    this.fileApiProvider = fileApiProvider;
    this.seekProductDaoProvider = seekProductDaoProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public DefaultSeekRepository get() {
    // Every call asks each provider again, so whether dependencies are shared or new depends on
    // how each provider is scoped, not on this factory.
    return newInstance(editCacheProvider.get(), seekProductApiProvider.get(), areaHistoryDaoProvider.get(), fileApiProvider.get(), seekProductDaoProvider.get(), userDataStoreProvider.get(), authStateProvider.get());
  }

  public static DefaultSeekRepository_Factory create(
      Provider<CacheManager<SeekPayloadCache>> editCacheProvider,
      Provider<SeekProductApi> seekProductApiProvider,
      Provider<SeekAreaHistoryDao> areaHistoryDaoProvider, Provider<FileApi> fileApiProvider,
      Provider<SeekProductDao> seekProductDaoProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new DefaultSeekRepository_Factory(editCacheProvider, seekProductApiProvider, areaHistoryDaoProvider, fileApiProvider, seekProductDaoProvider, userDataStoreProvider, authStateProvider);
  }

  // Argument order must match the DefaultSeekRepository constructor exactly, since several
  // parameters would break if they were swapped.
  public static DefaultSeekRepository newInstance(CacheManager<SeekPayloadCache> editCache,
      SeekProductApi seekProductApi, SeekAreaHistoryDao areaHistoryDao, FileApi fileApi,
      SeekProductDao seekProductDao, UserDataStore userDataStore,
      AuthStateProvider authStateProvider) {
    return new DefaultSeekRepository(editCache, seekProductApi, areaHistoryDao, fileApi, seekProductDao, userDataStore, authStateProvider);
  }
}
