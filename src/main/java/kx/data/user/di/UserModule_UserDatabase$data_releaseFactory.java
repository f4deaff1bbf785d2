/*
 * Supplies a UserDatabase through Dagger by asking UserModule to open it from an Android Context.
 * get reads the Context from its provider on each call and routes it through the static
 * userDatabase$data_release.
 */
package kx.data.user.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.user.local.UserDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserModule_UserDatabase$data_releaseFactory implements Factory<UserDatabase> {
  private final Provider<Context> contextProvider;

  public UserModule_UserDatabase$data_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDatabase get() {
    return userDatabase$data_release(contextProvider.get());
  }

  public static UserModule_UserDatabase$data_releaseFactory create(
      Provider<Context> contextProvider) {
    return new UserModule_UserDatabase$data_releaseFactory(contextProvider);
  }

  public static UserDatabase userDatabase$data_release(Context context) {
    // Throws a NullPointerException if the module method returns null, so get never yields a null
    // database.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.userDatabase$data_release(context));
  }
}
