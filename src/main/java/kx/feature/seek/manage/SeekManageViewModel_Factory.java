/*
 * Builds SeekManageViewModel instances for Dagger: each get() call pulls a fresh SeekRepository
 * and MessageService from the stored providers and hands them to newInstance, which calls the view
 * model's constructor directly.
 */
package kx.feature.seek.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.seek.SeekRepository;

public final class SeekManageViewModel_Factory implements Factory<SeekManageViewModel> {
  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public SeekManageViewModel_Factory(Provider<SeekRepository> seekRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public SeekManageViewModel get() {
    return newInstance(seekRepositoryProvider.get(), messageServiceProvider.get());
  }

  /**
   * Only wraps the two providers, so no dependency is resolved until get() runs.
   */
  public static SeekManageViewModel_Factory create(
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new SeekManageViewModel_Factory(seekRepositoryProvider, messageServiceProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static SeekManageViewModel newInstance(SeekRepository seekRepository,
      MessageService messageService) {
    return new SeekManageViewModel(seekRepository, messageService);
  }
}
