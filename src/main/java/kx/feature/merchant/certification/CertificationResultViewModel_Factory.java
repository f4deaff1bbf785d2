/*
 * Builds CertificationResultViewModel for Dagger from a UserRepository provider and a
 * MerchantRepository provider kept since construction. get() reads both providers on each call and
 * passes the values to newInstance, which callers can also use directly when they already hold
 * both repositories.
 */
package kx.feature.merchant.certification;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.merchant.MerchantRepository;
import kx.data.user.UserRepository;

public final class CertificationResultViewModel_Factory implements Factory<CertificationResultViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  public CertificationResultViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
  }

  @Override
  public CertificationResultViewModel get() {
    // The order follows the view model constructor: user repository first, merchant repository
    // second.
    return newInstance(userRepositoryProvider.get(), merchantRepositoryProvider.get());
  }

  public static CertificationResultViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider) {
    return new CertificationResultViewModel_Factory(userRepositoryProvider, merchantRepositoryProvider);
  }

  public static CertificationResultViewModel newInstance(UserRepository userRepository,
      MerchantRepository merchantRepository) {
    return new CertificationResultViewModel(userRepository, merchantRepository);
  }
}
