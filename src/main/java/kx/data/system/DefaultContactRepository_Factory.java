/*
 * Provides DefaultContactRepository objects to Dagger from a single ContactSystemDao provider;
 * create() builds the factory and newInstance builds the repository from a ready DAO.
 */
package kx.data.system;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.local.ContactSystemDao;

public final class DefaultContactRepository_Factory implements Factory<DefaultContactRepository> {
  private final Provider<ContactSystemDao> contactSystemDaoProvider;

  public DefaultContactRepository_Factory(
      Provider<ContactSystemDao> contactSystemDaoProvider) {
    this.contactSystemDaoProvider = contactSystemDaoProvider;
  }

  @Override
  public DefaultContactRepository get() {
    // The DAO is fetched on every call, so each get() yields a distinct repository even when the
    // provider hands back a shared DAO.
    return newInstance(contactSystemDaoProvider.get());
  }

  public static DefaultContactRepository_Factory create(
      Provider<ContactSystemDao> contactSystemDaoProvider) {
    return new DefaultContactRepository_Factory(contactSystemDaoProvider);
  }

  public static DefaultContactRepository newInstance(ContactSystemDao contactSystemDao) {
    return new DefaultContactRepository(contactSystemDao);
  }
}
