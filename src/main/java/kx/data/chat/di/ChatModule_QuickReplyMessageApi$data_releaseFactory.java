/*
 * Supplies QuickReplyMessageApi. get() resolves an ApiCreator and passes it to the static method,
 * which asks ChatModule.INSTANCE for the API. create() is how this factory is built from the
 * ApiCreator provider, and nothing is cached between calls.
 */
package kx.data.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.chat.remote.QuickReplyMessageApi;
import kx.network.ApiCreator;

public final class ChatModule_QuickReplyMessageApi$data_releaseFactory implements Factory<QuickReplyMessageApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public ChatModule_QuickReplyMessageApi$data_releaseFactory(
      Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public QuickReplyMessageApi get() {
    return quickReplyMessageApi$data_release(apiCreatorProvider.get());
  }

  public static ChatModule_QuickReplyMessageApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new ChatModule_QuickReplyMessageApi$data_releaseFactory(apiCreatorProvider);
  }

  public static QuickReplyMessageApi quickReplyMessageApi$data_release(ApiCreator apiCreator) {
    // A null API from the module throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.quickReplyMessageApi$data_release(apiCreator));
  }
}
