/*
 * Supplies a UserAddressDao through Dagger by asking UserModule to derive it from a UserDatabase.
 * get reads the database from its provider on each call and passes it to the static
 * userAddressDao$data_release, which the address repository's factory depends on.
 */
package kx.data.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.user.local.UserAddressDao;
import kx.data.user.local.UserDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserModule_UserAddressDao$data_releaseFactory implements Factory<UserAddressDao> {
  private final Provider<UserDatabase> userDatabaseProvider;

  public UserModule_UserAddressDao$data_releaseFactory(
      Provider<UserDatabase> userDatabaseProvider) {
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public UserAddressDao get() {
    return userAddressDao$data_release(userDatabaseProvider.get());
  }

  public static UserModule_UserAddressDao$data_releaseFactory create(
      Provider<UserDatabase> userDatabaseProvider) {
    return new UserModule_UserAddressDao$data_releaseFactory(userDatabaseProvider);
  }

  public static UserAddressDao userAddressDao$data_release(UserDatabase userDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null DAO.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.userAddressDao$data_release(userDatabase));
  }
}
