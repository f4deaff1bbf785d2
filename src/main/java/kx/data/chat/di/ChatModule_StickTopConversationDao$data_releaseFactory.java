/*
 * Supplies StickTopConversationDao, which DefaultChatRepository fills and trims for pinned
 * sessions, from ImDatabase. get() resolves the database and ChatModule.INSTANCE builds the DAO.
 * Only the provider is held, so each get() asks the module again.
 */
package kx.data.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.chat.local.ImDatabase;
import kx.data.chat.local.StickTopConversationDao;

public final class ChatModule_StickTopConversationDao$data_releaseFactory implements Factory<StickTopConversationDao> {
  private final Provider<ImDatabase> dbProvider;

  public ChatModule_StickTopConversationDao$data_releaseFactory(
      Provider<ImDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StickTopConversationDao get() {
    return stickTopConversationDao$data_release(dbProvider.get());
  }

  public static ChatModule_StickTopConversationDao$data_releaseFactory create(
      Provider<ImDatabase> dbProvider) {
    return new ChatModule_StickTopConversationDao$data_releaseFactory(dbProvider);
  }

  public static StickTopConversationDao stickTopConversationDao$data_release(ImDatabase db) {
    // The module must not return null, and a null throws.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.stickTopConversationDao$data_release(db));
  }
}
