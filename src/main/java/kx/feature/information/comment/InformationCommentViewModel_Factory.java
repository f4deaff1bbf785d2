/*
 * Builds InformationCommentViewModel instances for Dagger from four dependencies: an
 * InformationRepository, a MessageService, an AuthStateProvider and a SavedStateHandle. The
 * providers are stored at construction and are resolved only inside get. Each get therefore
 * constructs a new view model from whatever the providers return at that moment. create wraps the
 * constructor, and newInstance takes resolved values directly.
 */
package kx.feature.information.comment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.common.MessageService;
import kx.data.information.InformationRepository;

public final class InformationCommentViewModel_Factory implements Factory<InformationCommentViewModel> {
  private final Provider<InformationRepository> informationRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InformationCommentViewModel_Factory(
      Provider<InformationRepository> informationRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.informationRepositoryProvider = informationRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.authStateProvider = authStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InformationCommentViewModel get() {
    // Resolves the providers in the order the constructor expects: repository, message service,
    // auth state, saved state handle. All four types differ, so passing them in the wrong order
    // would fail to compile.
    return newInstance(informationRepositoryProvider.get(), messageServiceProvider.get(), authStateProvider.get(), savedStateHandleProvider.get());
  }

  public static InformationCommentViewModel_Factory create(
      Provider<InformationRepository> informationRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InformationCommentViewModel_Factory(informationRepositoryProvider, messageServiceProvider, authStateProvider, savedStateHandleProvider);
  }

  /**
   * Static path that builds the view model from dependencies that are already resolved, with no
   * Provider involved.
   */
  public static InformationCommentViewModel newInstance(
      InformationRepository informationRepository, MessageService messageService,
      AuthStateProvider authStateProvider, SavedStateHandle savedStateHandle) {
    return new InformationCommentViewModel(informationRepository, messageService, authStateProvider, savedStateHandle);
  }
}
