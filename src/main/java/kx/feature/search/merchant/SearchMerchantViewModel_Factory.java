/*
 * Builds SearchMerchantViewModel instances from two providers. get() takes a MerchantRepository
 * and then a MessageService and passes both to newInstance, which calls the view model constructor
 * with them in that order.
 */
package kx.feature.search.merchant;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.merchant.MerchantRepository;

public final class SearchMerchantViewModel_Factory implements Factory<SearchMerchantViewModel> {
  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public SearchMerchantViewModel_Factory(Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public SearchMerchantViewModel get() {
    // Both providers are asked again on every call, and each call constructs a new view model.
    return newInstance(merchantRepositoryProvider.get(), messageServiceProvider.get());
  }

  /**
   * Wraps the two providers without querying them; nothing is fetched until get() runs.
   */
  public static SearchMerchantViewModel_Factory create(
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new SearchMerchantViewModel_Factory(merchantRepositoryProvider, messageServiceProvider);
  }

  /**
   * Argument order matches the SearchMerchantViewModel constructor, so swapping the parameters
   * here would change which value each constructor slot receives.
   */
  public static SearchMerchantViewModel newInstance(MerchantRepository merchantRepository,
      MessageService messageService) {
    return new SearchMerchantViewModel(merchantRepository, messageService);
  }
}
