/*
 * Supplies a UserContactApi through Dagger by asking UserModule to create it from an ApiCreator.
 * get reads the creator from its provider on each call and routes it through the static
 * userContactApi$data_release.
 */
package kx.data.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.user.remote.UserContactApi;
import kx.network.ApiCreator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserModule_UserContactApi$data_releaseFactory implements Factory<UserContactApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public UserModule_UserContactApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public UserContactApi get() {
    return userContactApi$data_release(apiCreatorProvider.get());
  }

  public static UserModule_UserContactApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new UserModule_UserContactApi$data_releaseFactory(apiCreatorProvider);
  }

  public static UserContactApi userContactApi$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields a null contact API.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.userContactApi$data_release(apiCreator));
  }
}
