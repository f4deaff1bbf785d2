/*
 * Supplies ConversationDao from ImDatabase, not from ChatDatabase. get() resolves the database
 * through the provider and hands it to ChatModule.INSTANCE. Each get() repeats both steps, since
 * this factory stores no DAO.
 */
package kx.data.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.chat.local.ConversationDao;
import kx.data.chat.local.ImDatabase;

public final class ChatModule_ConversationDao$data_releaseFactory implements Factory<ConversationDao> {
  private final Provider<ImDatabase> dbProvider;

  public ChatModule_ConversationDao$data_releaseFactory(Provider<ImDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ConversationDao get() {
    return conversationDao$data_release(dbProvider.get());
  }

  public static ChatModule_ConversationDao$data_releaseFactory create(
      Provider<ImDatabase> dbProvider) {
    return new ChatModule_ConversationDao$data_releaseFactory(dbProvider);
  }

  public static ConversationDao conversationDao$data_release(ImDatabase db) {
    // The module's result must be non-null, and a null throws here.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.conversationDao$data_release(db));
  }
}
