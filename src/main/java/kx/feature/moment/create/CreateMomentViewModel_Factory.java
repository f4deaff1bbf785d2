/*
 * Builds CreateMomentViewModel instances from three Providers: a moment repository, a message
 * service and a SavedStateHandle. get() pulls one value from each provider in that order and
 * passes them to newInstance, which calls the view model's constructor. create only wraps the
 * providers. newInstance can be used alone when the three dependencies are already available.
 */
package kx.feature.moment.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.moment.MomentRepository;

public final class CreateMomentViewModel_Factory implements Factory<CreateMomentViewModel> {
  private final Provider<MomentRepository> momentRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateMomentViewModel_Factory(Provider<MomentRepository> momentRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateMomentViewModel get() {
    // Each call asks every provider again and constructs a new view model, so two get() calls
    // never return the same instance.
    return newInstance(momentRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateMomentViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateMomentViewModel_Factory(momentRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Argument order here must match the CreateMomentViewModel constructor's parameter order:
   * repository, message service, then saved state.
   */
  public static CreateMomentViewModel newInstance(MomentRepository momentRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new CreateMomentViewModel(momentRepository, messageService, savedStateHandle);
  }
}
