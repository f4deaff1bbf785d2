/*
 * Supplies a UserDataStore through Dagger by asking UserModule to build it from an Android Context
 * and a JsonMapper. Both providers are stored at construction and read only inside get, which
 * passes their values to the static userDataStore$data_release.
 */
package kx.data.user.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.common.JsonMapper;
import kx.data.user.local.UserDataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserModule_UserDataStore$data_releaseFactory implements Factory<UserDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public UserModule_UserDataStore$data_releaseFactory(Provider<Context> contextProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.contextProvider = contextProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public UserDataStore get() {
    // Context is resolved before JsonMapper; both are read again on every call to get.
    return userDataStore$data_release(contextProvider.get(), jsonMapperProvider.get());
  }

  public static UserModule_UserDataStore$data_releaseFactory create(
      Provider<Context> contextProvider, Provider<JsonMapper> jsonMapperProvider) {
    return new UserModule_UserDataStore$data_releaseFactory(contextProvider, jsonMapperProvider);
  }

  public static UserDataStore userDataStore$data_release(Context context, JsonMapper jsonMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields a null data store.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.userDataStore$data_release(context, jsonMapper));
  }
}
