/*
 * Builds ScheduleMomentContentViewModel instances for Hilt from three providers: a moment
 * repository, a message service and a SavedStateHandle. The constructor or create stores the
 * providers, and each get call reads all three and passes them to newInstance, which calls the
 * view model constructor.
 */
package kx.feature.moment.schedule;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.moment.MomentRepository;

/**
 * 定时动态内容页 ViewModel 的 Hilt 工厂。
 */
public final class ScheduleMomentContentViewModel_Factory implements Factory<ScheduleMomentContentViewModel> {
  private final Provider<MomentRepository> momentRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  /**
   * Read on each get like the other two providers; this factory never caches the handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScheduleMomentContentViewModel_Factory(
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScheduleMomentContentViewModel get() {
    // Arguments are passed by position, so their order must stay repository, message service, then
    // saved state to match newInstance.
    return newInstance(momentRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static ScheduleMomentContentViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScheduleMomentContentViewModel_Factory(momentRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code holding all three dependencies can build the view model without a factory
   * instance.
   */
  public static ScheduleMomentContentViewModel newInstance(MomentRepository momentRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new ScheduleMomentContentViewModel(momentRepository, messageService, savedStateHandle);
  }
}
