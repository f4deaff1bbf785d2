/*
 * Builds MineViewModel instances from six Providers: five repositories and an auth-state source.
 * create only wraps the Providers and resolves none of them, so nothing is fetched until get()
 * runs. get() then resolves every Provider in turn and passes the results to newInstance, which
 * calls the constructor. Parameter order in the constructor, create and newInstance must stay
 * aligned with MineViewModel's constructor.
 */
package kx.feature.mine;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.funds.FundsRepository;
import kx.data.merchant.MerchantRepository;
import kx.data.payment.PaymentRepository;
import kx.data.system.SystemRepository;
import kx.data.user.UserRepository;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<FundsRepository> fundsRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public MineViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<FundsRepository> fundsRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.fundsRepositoryProvider = fundsRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // Each call resolves all six Providers anew and returns a new MineViewModel. Argument order
    // matches the constructor, and since each argument has a distinct type, reordering one side
    // without the other fails to compile.
    return newInstance(userRepositoryProvider.get(), merchantRepositoryProvider.get(), authStateProvider.get(), systemRepositoryProvider.get(), fundsRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  /**
   * Only stores the Providers; no dependency is created here.
   */
  public static MineViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<FundsRepository> fundsRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new MineViewModel_Factory(userRepositoryProvider, merchantRepositoryProvider, authStateProvider, systemRepositoryProvider, fundsRepositoryProvider, paymentRepositoryProvider);
  }

  /**
   * Lets callers build the view model from already resolved dependencies, with no Provider lookup.
   */
  public static MineViewModel newInstance(UserRepository userRepository,
      MerchantRepository merchantRepository, AuthStateProvider authStateProvider,
      SystemRepository systemRepository, FundsRepository fundsRepository,
      PaymentRepository paymentRepository) {
    return new MineViewModel(userRepository, merchantRepository, authStateProvider, systemRepository, fundsRepository, paymentRepository);
  }
}
