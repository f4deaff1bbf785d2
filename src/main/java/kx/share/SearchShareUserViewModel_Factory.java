/*
 * Builds SearchShareUserViewModel instances by pulling a UserRepository and a MerchantRepository
 * from two stored providers. create only bundles the providers into a factory, and get forwards
 * their values to newInstance. newInstance holds the one constructor call, so direct callers and
 * Dagger create the view model the same way. Each get call asks both providers again, so whether
 * repositories are shared between view models depends on how those providers are scoped.
 */
package kx.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.merchant.MerchantRepository;
import kx.data.user.UserRepository;

public final class SearchShareUserViewModel_Factory implements Factory<SearchShareUserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  public SearchShareUserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
  }

  @Override
  public SearchShareUserViewModel get() {
    // The user repository comes first, matching newInstance's parameter order; swapping them would
    // not compile because the types differ.
    return newInstance(userRepositoryProvider.get(), merchantRepositoryProvider.get());
  }

  public static SearchShareUserViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider) {
    return new SearchShareUserViewModel_Factory(userRepositoryProvider, merchantRepositoryProvider);
  }

  public static SearchShareUserViewModel newInstance(UserRepository userRepository,
      MerchantRepository merchantRepository) {
    return new SearchShareUserViewModel(userRepository, merchantRepository);
  }
}
