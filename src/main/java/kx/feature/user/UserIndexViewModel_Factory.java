/*
 * Creates UserIndexViewModel instances for Dagger from nine providers: a SavedStateHandle, seven
 * repositories and a MessageService. The constructor stores the providers. Each get() call asks
 * every provider for a value, in field order, and passes the results to newInstance, which calls
 * the view model's constructor. create() is the static way to build the factory, and newInstance
 * lets code that already holds the dependencies skip the providers.
 */
package kx.feature.user;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.follow.FollowRepository;
import kx.data.invest.InvestRepository;
import kx.data.merchant.MerchantRepository;
import kx.data.moment.MomentRepository;
import kx.data.product.ProductRepository;
import kx.data.seek.SeekRepository;
import kx.data.user.UserRepository;

public final class UserIndexViewModel_Factory implements Factory<UserIndexViewModel> {
  /**
   * Yields the SavedStateHandle that goes first to the constructor; like every provider here it is
   * queried again on each get(), so the factory caches no view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory creates no
   * repository.
   */
  public UserIndexViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public UserIndexViewModel get() {
    // Providers are called left to right in the constructor's parameter order; if any provider
    // throws, no view model is built and the exception propagates to the caller.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), momentRepositoryProvider.get(), productRepositoryProvider.get(), investRepositoryProvider.get(), seekRepositoryProvider.get(), merchantRepositoryProvider.get(), followRepositoryProvider.get(), messageServiceProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and returns a new factory object on each
   * call, not a shared one.
   */
  public static UserIndexViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new UserIndexViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, momentRepositoryProvider, productRepositoryProvider, investRepositoryProvider, seekRepositoryProvider, merchantRepositoryProvider, followRepositoryProvider, messageServiceProvider);
  }

  /**
   * Positional call into the UserIndexViewModel constructor; if that constructor's parameter list
   * changes, this method and get() have to change with it.
   */
  public static UserIndexViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, MomentRepository momentRepository,
      ProductRepository productRepository, InvestRepository investRepository,
      SeekRepository seekRepository, MerchantRepository merchantRepository,
      FollowRepository followRepository, MessageService messageService) {
    return new UserIndexViewModel(savedStateHandle, userRepository, momentRepository, productRepository, investRepository, seekRepository, merchantRepository, followRepository, messageService);
  }
}
