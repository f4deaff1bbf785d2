/*
 * Supplies ImAuthApi. get() takes an ApiCreator from its provider and lets ChatModule.INSTANCE
 * build the API from it. The factory keeps only the provider, so every get() asks the module for
 * the API again.
 */
package kx.data.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.chat.remote.ImAuthApi;
import kx.network.ApiCreator;

public final class ChatModule_ImAuthApi$data_releaseFactory implements Factory<ImAuthApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public ChatModule_ImAuthApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public ImAuthApi get() {
    return ImAuthApi$data_release(apiCreatorProvider.get());
  }

  public static ChatModule_ImAuthApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new ChatModule_ImAuthApi$data_releaseFactory(apiCreatorProvider);
  }

  public static ImAuthApi ImAuthApi$data_release(ApiCreator apiCreator) {
    // A null from the module throws NullPointerException before it reaches callers.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.ImAuthApi$data_release(apiCreator));
  }
}
