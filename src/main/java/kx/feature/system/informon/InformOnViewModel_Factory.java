/*
 * Builds InformOnViewModel instances for Dagger from three dependencies: a SystemRepository, a
 * MessageService and a SavedStateHandle. Each is fetched from its provider whenever get is called.
 * The static create wraps the providers in a factory, and newInstance is the bare constructor call
 * that get ends in.
 */
package kx.feature.system.informon;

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
    // The arguments go in the order repository, message service, saved state, matching the
    // InformOnViewModel constructor. Any change to that constructor's parameters has to be
    // mirrored here, in newInstance and in the fields.
    return newInstance(systemRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static InformOnViewModel_Factory create(
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InformOnViewModel_Factory(systemRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Callers holding ready objects can use this directly to skip the providers.
   */
  public static InformOnViewModel newInstance(SystemRepository systemRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new InformOnViewModel(systemRepository, messageService, savedStateHandle);
  }
}
