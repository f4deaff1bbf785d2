/*
 * Supplies a BankCardDao through Dagger by asking UserModule to derive it from a UserDatabase. get
 * reads the database from its provider on each call and routes it through the static
 * bankCardDao$data_release.
 */
package kx.data.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.bank.local.BankCardDao;
import kx.data.user.local.UserDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserModule_BankCardDao$data_releaseFactory implements Factory<BankCardDao> {
  private final Provider<UserDatabase> userDatabaseProvider;

  public UserModule_BankCardDao$data_releaseFactory(Provider<UserDatabase> userDatabaseProvider) {
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public BankCardDao get() {
    return bankCardDao$data_release(userDatabaseProvider.get());
  }

  public static UserModule_BankCardDao$data_releaseFactory create(
      Provider<UserDatabase> userDatabaseProvider) {
    return new UserModule_BankCardDao$data_releaseFactory(userDatabaseProvider);
  }

  public static BankCardDao bankCardDao$data_release(UserDatabase userDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.bankCardDao$data_release(userDatabase));
  }
}
