/*
 * Supplies a UserApi through Dagger by asking UserModule to create it from an ApiCreator. get
 * reads the creator from its provider on each call and routes it through the static
 * userApi$data_release.
 */
package kx.data.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.user.remote.UserApi;
import kx.network.ApiCreator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserModule_UserApi$data_releaseFactory implements Factory<UserApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public UserModule_UserApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public UserApi get() {
    return userApi$data_release(apiCreatorProvider.get());
  }

  public static UserModule_UserApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new UserModule_UserApi$data_releaseFactory(apiCreatorProvider);
  }

  public static UserApi userApi$data_release(ApiCreator apiCreator) {
    // Throws a NullPointerException if the module method returns null, so get never yields a null
    // UserApi.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.userApi$data_release(apiCreator));
  }
}
