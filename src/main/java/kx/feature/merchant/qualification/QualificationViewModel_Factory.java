/*
 * Builds QualificationViewModel instances from two providers: get resolves a MerchantRepository
 * and a MessageService and passes them to newInstance, which calls the constructor. create only
 * wraps the providers, and no view model exists until get runs.
 */
package kx.feature.merchant.qualification;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.merchant.MerchantRepository;

public final class QualificationViewModel_Factory implements Factory<QualificationViewModel> {
  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public QualificationViewModel_Factory(Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public QualificationViewModel get() {
    // Each call asks both providers again and returns a new view model; the repository is resolved
    // before the message service.
    return newInstance(merchantRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static QualificationViewModel_Factory create(
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new QualificationViewModel_Factory(merchantRepositoryProvider, messageServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without going through
   * providers.
   */
  public static QualificationViewModel newInstance(MerchantRepository merchantRepository,
      MessageService messageService) {
    return new QualificationViewModel(merchantRepository, messageService);
  }
}
