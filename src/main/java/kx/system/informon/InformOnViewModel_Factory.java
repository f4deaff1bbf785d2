/*
 * Builds InformOnViewModel instances for Dagger from three providers: a SystemRepository, a
 * MessageService and a SavedStateHandle. The create method wraps the providers once, get resolves
 * all three on every call, and both paths end in newInstance, which invokes the view model
 * constructor with the values in that order.
 */
package kx.system.informon;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.system.SystemRepository;

public final class InformOnViewModel_Factory implements Factory<InformOnViewModel> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InformOnViewModel_Factory(Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InformOnViewModel get() {
    // The three providers are resolved left to right on each call, so with nothing cached here, a
    // fresh view model gets whatever each provider returns at that moment; sharing depends only on
    // the providers' scoping.
    return newInstance(systemRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static InformOnViewModel_Factory create(
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InformOnViewModel_Factory(systemRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order matches the view model constructor: repository, message service, then
   * saved-state handle.
   */
  public static InformOnViewModel newInstance(SystemRepository systemRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new InformOnViewModel(systemRepository, messageService, savedStateHandle);
  }
}
