/*
 * Builds ApplyPlatformViewModel for Dagger from three Providers: the reverse repository, the
 * message service and the SavedStateHandle. get() resolves all three on every call and passes them
 * to the constructor. The static create() and newInstance() let component code build the factory,
 * or the view model itself, without going through get().
 */
package kx.feature.order.apply.platform;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.ReverseRepository;

public final class ApplyPlatformViewModel_Factory implements Factory<ApplyPlatformViewModel> {
  private final Provider<ReverseRepository> reverseRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ApplyPlatformViewModel_Factory(Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reverseRepositoryProvider = reverseRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ApplyPlatformViewModel get() {
    // The providers are resolved in the same order as the constructor parameters; a new view model
    // is constructed on each call.
    return newInstance(reverseRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static ApplyPlatformViewModel_Factory create(
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ApplyPlatformViewModel_Factory(reverseRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved values, so no Provider lookup happens here.
   */
  public static ApplyPlatformViewModel newInstance(ReverseRepository reverseRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new ApplyPlatformViewModel(reverseRepository, messageService, savedStateHandle);
  }
}
