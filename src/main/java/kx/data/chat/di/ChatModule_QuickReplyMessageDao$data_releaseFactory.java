/*
 * Supplies QuickReplyMessageDao from ImDatabase. get() first resolves the database, then
 * ChatModule.INSTANCE turns it into the DAO. Both steps run on every get(), since the factory
 * stores only the database provider.
 */
package kx.data.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.chat.local.ImDatabase;
import kx.data.chat.local.QuickReplyMessageDao;

public final class ChatModule_QuickReplyMessageDao$data_releaseFactory implements Factory<QuickReplyMessageDao> {
  private final Provider<ImDatabase> dbProvider;

  public ChatModule_QuickReplyMessageDao$data_releaseFactory(
      Provider<ImDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public QuickReplyMessageDao get() {
    return quickReplyMessageDao$data_release(dbProvider.get());
  }

  public static ChatModule_QuickReplyMessageDao$data_releaseFactory create(
      Provider<ImDatabase> dbProvider) {
    return new ChatModule_QuickReplyMessageDao$data_releaseFactory(dbProvider);
  }

  public static QuickReplyMessageDao quickReplyMessageDao$data_release(ImDatabase db) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.quickReplyMessageDao$data_release(db));
  }
}
