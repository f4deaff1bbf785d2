/*
 * Builds ChatHostViewModel instances from a ChatRepository provider and a SavedStateHandle
 * provider. create stores the providers. get reads both at call time and hands them to
 * newInstance, which calls the constructor. newInstance can also be used by callers that already
 * hold both dependencies.
 */
package kx.feature.chat.p2p;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.chat.ChatRepository;

public final class ChatHostViewModel_Factory implements Factory<ChatHostViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatHostViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatHostViewModel get() {
    // Each call yields a new view model. Reading the providers here delays resolving dependencies
    // until a view model is created.
    return newInstance(chatRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatHostViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatHostViewModel_Factory(chatRepositoryProvider, savedStateHandleProvider);
  }

  public static ChatHostViewModel newInstance(ChatRepository chatRepository,
      SavedStateHandle savedStateHandle) {
    return new ChatHostViewModel(chatRepository, savedStateHandle);
  }
}
