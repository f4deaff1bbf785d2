/*
 * Builds FeedbackViewModel instances for Dagger from a SystemRepository and a MessageService, each
 * fetched from its provider whenever get is called. The static create wraps the providers in a
 * factory, and newInstance is the bare constructor call that get ends in.
 */
package kx.feature.system.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.system.SystemRepository;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public FeedbackViewModel_Factory(Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Both providers are queried on every call, so instance sharing is decided by their scopes.
    return newInstance(systemRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new FeedbackViewModel_Factory(systemRepositoryProvider, messageServiceProvider);
  }

  public static FeedbackViewModel newInstance(SystemRepository systemRepository,
      MessageService messageService) {
    return new FeedbackViewModel(systemRepository, messageService);
  }
}
