/*
 * Supplies ChatDatabase to the Dagger graph. get() pulls a Context from the injected provider and
 * passes it to the static method, which calls the method of the same name on ChatModule.INSTANCE.
 * No result is kept here, so each get() calls the module again.
 */
package kx.data.chat.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.chat.local.ChatDatabase;

public final class ChatModule_ChatDatabase$data_releaseFactory implements Factory<ChatDatabase> {
  private final Provider<Context> contextProvider;

  public ChatModule_ChatDatabase$data_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatDatabase get() {
    return chatDatabase$data_release(contextProvider.get());
  }

  public static ChatModule_ChatDatabase$data_releaseFactory create(
      Provider<Context> contextProvider) {
    return new ChatModule_ChatDatabase$data_releaseFactory(contextProvider);
  }

  public static ChatDatabase chatDatabase$data_release(Context context) {
    // A null from the module throws NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.chatDatabase$data_release(context));
  }
}
