/*
 * Builds QuickReplyViewModel instances. get() asks the QuickReplyRepository provider and then the
 * MessageService provider, and passes both values to newInstance, which calls the constructor.
 * create wraps two providers in a new factory, while newInstance serves callers that already hold
 * the repository and service.
 */
package kx.feature.chat.reply;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.chat.QuickReplyRepository;

public final class QuickReplyViewModel_Factory implements Factory<QuickReplyViewModel> {
  private final Provider<QuickReplyRepository> quickReplyRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public QuickReplyViewModel_Factory(Provider<QuickReplyRepository> quickReplyRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.quickReplyRepositoryProvider = quickReplyRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public QuickReplyViewModel get() {
    // Nothing is cached, so each call builds a separate view model even when both providers hand
    // back the same objects.
    return newInstance(quickReplyRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static QuickReplyViewModel_Factory create(
      Provider<QuickReplyRepository> quickReplyRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new QuickReplyViewModel_Factory(quickReplyRepositoryProvider, messageServiceProvider);
  }

  public static QuickReplyViewModel newInstance(QuickReplyRepository quickReplyRepository,
      MessageService messageService) {
    return new QuickReplyViewModel(quickReplyRepository, messageService);
  }
}
