/*
 * Supplies DefaultUserRepository instances through Dagger from seven dependencies: an Android
 * Context, a local contact DAO, a user data store, an auth state source, and three remote APIs for
 * contacts, users and files. The constructor and create only store the providers; nothing is
 * resolved until get runs. get then reads every provider once and forwards the values, in the
 * constructor's parameter order, to newInstance, which builds a new repository on every call.
 */
package kx.data.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.file.remote.FileApi;
import kx.data.system.local.ContactSystemDao;
import kx.data.user.local.UserDataStore;
import kx.data.user.remote.UserApi;
import kx.data.user.remote.UserContactApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultUserRepository_Factory implements Factory<DefaultUserRepository> {
  // Held unresolved until get, so building this factory creates none of the repository's
  // dependencies.
  private final Provider<Context> contextProvider;

  private final Provider<ContactSystemDao> contactSystemDaoProvider;

  private final Provider<UserContactApi> userContactApiProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<FileApi> fileApiProvider;

  public DefaultUserRepository_Factory(Provider<Context> contextProvider,
      Provider<ContactSystemDao> contactSystemDaoProvider,
      Provider<UserContactApi> userContactApiProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<UserApi> userApiProvider,
      Provider<FileApi> fileApiProvider) {
    this.contextProvider = contextProvider;
    this.contactSystemDaoProvider = contactSystemDaoProvider;
    this.userContactApiProvider = userContactApiProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.authStateProvider = authStateProvider;
    this.userApiProvider = userApiProvider;
    this.fileApiProvider = fileApiProvider;
  }

  @Override
  public DefaultUserRepository get() {
    // Every provider is asked for a value on each call, in the listed order, before the repository
    // is constructed; a provider that throws stops construction.
    return newInstance(contextProvider.get(), contactSystemDaoProvider.get(), userContactApiProvider.get(), userDataStoreProvider.get(), authStateProvider.get(), userApiProvider.get(), fileApiProvider.get());
  }

  // Static entry point that wraps the seven providers in a new factory without resolving any of
  // them.
  public static DefaultUserRepository_Factory create(Provider<Context> contextProvider,
      Provider<ContactSystemDao> contactSystemDaoProvider,
      Provider<UserContactApi> userContactApiProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<UserApi> userApiProvider,
      Provider<FileApi> fileApiProvider) {
    return new DefaultUserRepository_Factory(contextProvider, contactSystemDaoProvider, userContactApiProvider, userDataStoreProvider, authStateProvider, userApiProvider, fileApiProvider);
  }

  // Builds the repository directly from already-resolved dependencies, bypassing the providers.
  public static DefaultUserRepository newInstance(Context context,
      ContactSystemDao contactSystemDao, UserContactApi userContactApi,
      UserDataStore userDataStore, AuthStateProvider authStateProvider, UserApi userApi,
      FileApi fileApi) {
    return new DefaultUserRepository(context, contactSystemDao, userContactApi, userDataStore, authStateProvider, userApi, fileApi);
  }
}
