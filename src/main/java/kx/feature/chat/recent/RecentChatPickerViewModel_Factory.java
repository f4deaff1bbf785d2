/*
 * Builds RecentChatPickerViewModel instances from two stored providers. get() asks each provider
 * for a value and passes both to newInstance, which calls the view model's constructor. create
 * wraps the providers in a new factory, while newInstance lets a caller that already holds both
 * dependencies build the view model without providers.
 */
package kx.feature.chat.recent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.chat.ChatRepository;

public final class RecentChatPickerViewModel_Factory implements Factory<RecentChatPickerViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecentChatPickerViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecentChatPickerViewModel get() {
    // Nothing is cached, so every get() returns a new view model, and the ChatRepository is
    // fetched before the SavedStateHandle.
    return newInstance(chatRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RecentChatPickerViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecentChatPickerViewModel_Factory(chatRepositoryProvider, savedStateHandleProvider);
  }

  public static RecentChatPickerViewModel newInstance(ChatRepository chatRepository,
      SavedStateHandle savedStateHandle) {
    return new RecentChatPickerViewModel(chatRepository, savedStateHandle);
  }
}
