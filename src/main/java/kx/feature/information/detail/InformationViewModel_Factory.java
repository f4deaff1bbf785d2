/*
 * Builds InformationViewModel instances for Dagger. Four providers are stored when the factory is
 * made, and each get() call pulls one value from every provider. It passes them to newInstance,
 * which calls the constructor in a fixed order: repository, message service, auth state, saved
 * state. The static create and newInstance methods let wiring code build the factory or the view
 * model without calling the constructor directly.
 */
package kx.feature.information.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.common.MessageService;
import kx.data.information.InformationRepository;

public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  private final Provider<InformationRepository> informationRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InformationViewModel_Factory(Provider<InformationRepository> informationRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.informationRepositoryProvider = informationRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.authStateProvider = authStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InformationViewModel get() {
    // Every provider is asked again on each call, so the factory caches nothing itself. Whether
    // two view models share a dependency depends only on how each provider is scoped.
    return newInstance(informationRepositoryProvider.get(), messageServiceProvider.get(), authStateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static shortcut to the constructor for wiring code.
   */
  public static InformationViewModel_Factory create(
      Provider<InformationRepository> informationRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InformationViewModel_Factory(informationRepositoryProvider, messageServiceProvider, authStateProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly when all four dependencies are already in hand, with no
   * providers involved.
   */
  public static InformationViewModel newInstance(InformationRepository informationRepository,
      MessageService messageService, AuthStateProvider authStateProvider,
      SavedStateHandle savedStateHandle) {
    return new InformationViewModel(informationRepository, messageService, authStateProvider, savedStateHandle);
  }
}
