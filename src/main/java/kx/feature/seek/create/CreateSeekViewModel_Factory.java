/*
 * Creates CreateSeekViewModel objects from a seek repository, a message service and a
 * SavedStateHandle, each supplied by a Provider captured at construction. Nothing is resolved
 * until get runs, and the static create and newInstance methods let callers in with or without
 * providers.
 */
package kx.feature.seek.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.seek.SeekRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateSeekViewModel_Factory implements Factory<CreateSeekViewModel> {
  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateSeekViewModel_Factory(Provider<SeekRepository> seekRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateSeekViewModel get() {
    // Each call reads all three providers and constructs a fresh view model; the argument order
    // must match the CreateSeekViewModel constructor.
    return newInstance(seekRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateSeekViewModel_Factory create(Provider<SeekRepository> seekRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wraps the providers in a new factory on every call; unlike the key factories, there is no
    // shared instance.
    return new CreateSeekViewModel_Factory(seekRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  public static CreateSeekViewModel newInstance(SeekRepository seekRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new CreateSeekViewModel(seekRepository, messageService, savedStateHandle);
  }
}
