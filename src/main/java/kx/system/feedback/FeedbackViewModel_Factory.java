/*
 * Builds FeedbackViewModel instances for Dagger from a SystemRepository provider and a
 * MessageService provider. The create method wraps the providers once, get resolves both on every
 * call, and both paths end in newInstance, the one place that invokes the view model constructor.
 */
package kx.system.feedback;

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
    // Nothing is cached in this factory; sharing of the repository or message service between view
    // models comes only from the providers' scoping.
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
