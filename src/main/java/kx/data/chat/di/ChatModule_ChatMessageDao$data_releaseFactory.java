/*
 * Supplies ChatMessageDao. get() resolves a ChatDatabase from the provider, then
 * ChatModule.INSTANCE derives the DAO from it. create() builds the factory from the database
 * provider, and no DAO is kept between get() calls.
 */
package kx.data.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.chat.local.ChatDatabase;
import kx.data.chat.local.ChatMessageDao;

public final class ChatModule_ChatMessageDao$data_releaseFactory implements Factory<ChatMessageDao> {
  private final Provider<ChatDatabase> dbProvider;

  public ChatModule_ChatMessageDao$data_releaseFactory(Provider<ChatDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatMessageDao get() {
    return chatMessageDao$data_release(dbProvider.get());
  }

  public static ChatModule_ChatMessageDao$data_releaseFactory create(
      Provider<ChatDatabase> dbProvider) {
    return new ChatModule_ChatMessageDao$data_releaseFactory(dbProvider);
  }

  public static ChatMessageDao chatMessageDao$data_release(ChatDatabase db) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.chatMessageDao$data_release(db));
  }
}
