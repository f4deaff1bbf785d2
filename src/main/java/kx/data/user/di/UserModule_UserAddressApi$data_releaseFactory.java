/*
 * Supplies a UserAddressApi through Dagger by asking UserModule to create it from an ApiCreator.
 * get reads the creator from its provider on each call and routes it through the static
 * userAddressApi$data_release.
 */
package kx.data.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.user.remote.UserAddressApi;
import kx.network.ApiCreator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserModule_UserAddressApi$data_releaseFactory implements Factory<UserAddressApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public UserModule_UserAddressApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public UserAddressApi get() {
    return userAddressApi$data_release(apiCreatorProvider.get());
  }

  public static UserModule_UserAddressApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new UserModule_UserAddressApi$data_releaseFactory(apiCreatorProvider);
  }

  public static UserAddressApi userAddressApi$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches the address repository.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.userAddressApi$data_release(apiCreator));
  }
}
