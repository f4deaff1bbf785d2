/*
 * Supplies DefaultUserRepository-style wiring for DefaultUserAddressRepository through Dagger. The
 * two providers are stored at construction and read only when get runs; get then passes a
 * UserAddressDao and a UserAddressApi to newInstance, which builds a new repository on every call.
 */
package kx.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.user.local.UserAddressDao;
import kx.data.user.remote.UserAddressApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultUserAddressRepository_Factory implements Factory<DefaultUserAddressRepository> {
  private final Provider<UserAddressDao> userAddressDaoProvider;

  private final Provider<UserAddressApi> userAddressApiProvider;

  public DefaultUserAddressRepository_Factory(Provider<UserAddressDao> userAddressDaoProvider,
      Provider<UserAddressApi> userAddressApiProvider) {
    this.userAddressDaoProvider = userAddressDaoProvider;
    this.userAddressApiProvider = userAddressApiProvider;
  }

  @Override
  public DefaultUserAddressRepository get() {
    // Each get asks both providers afresh, DAO first and then API, before the repository is
    // created.
    return newInstance(userAddressDaoProvider.get(), userAddressApiProvider.get());
  }

  public static DefaultUserAddressRepository_Factory create(
      Provider<UserAddressDao> userAddressDaoProvider,
      Provider<UserAddressApi> userAddressApiProvider) {
    return new DefaultUserAddressRepository_Factory(userAddressDaoProvider, userAddressApiProvider);
  }

  // Static constructor wrapper that lets callers build the repository directly without providers.
  public static DefaultUserAddressRepository newInstance(UserAddressDao userAddressDao,
      UserAddressApi userAddressApi) {
    return new DefaultUserAddressRepository(userAddressDao, userAddressApi);
  }
}
