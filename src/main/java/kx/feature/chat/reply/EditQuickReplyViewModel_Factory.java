/*
 * Builds EditQuickReplyViewModel instances. get() asks the stored QuickReplyRepository and
 * MessageService providers for values, in that order, and passes them to newInstance, which calls
 * the constructor. create wraps two providers in a new factory, while newInstance lets a caller
 * build the view model straight from dependencies it already holds.
 */
package kx.feature.chat.reply;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.chat.QuickReplyRepository;

public final class EditQuickReplyViewModel_Factory implements Factory<EditQuickReplyViewModel> {
  private final Provider<QuickReplyRepository> quickReplyRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public EditQuickReplyViewModel_Factory(
      Provider<QuickReplyRepository> quickReplyRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.quickReplyRepositoryProvider = quickReplyRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public EditQuickReplyViewModel get() {
    // A new view model comes back on every call, and the providers alone decide whether the
    // repository or message service is shared between them.
    return newInstance(quickReplyRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static EditQuickReplyViewModel_Factory create(
      Provider<QuickReplyRepository> quickReplyRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new EditQuickReplyViewModel_Factory(quickReplyRepositoryProvider, messageServiceProvider);
  }

  public static EditQuickReplyViewModel newInstance(QuickReplyRepository quickReplyRepository,
      MessageService messageService) {
    return new EditQuickReplyViewModel(quickReplyRepository, messageService);
  }
}
