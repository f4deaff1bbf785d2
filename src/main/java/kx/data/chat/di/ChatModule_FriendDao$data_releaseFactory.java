/*
 * Supplies FriendDao, read from the ImDatabase that the provider yields. The static method makes
 * the same module call for a caller that already holds the database.
 */
package kx.data.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.chat.local.FriendDao;
import kx.data.chat.local.ImDatabase;

public final class ChatModule_FriendDao$data_releaseFactory implements Factory<FriendDao> {
  private final Provider<ImDatabase> dbProvider;

  public ChatModule_FriendDao$data_releaseFactory(Provider<ImDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FriendDao get() {
    return friendDao$data_release(dbProvider.get());
  }

  public static ChatModule_FriendDao$data_releaseFactory create(
      Provider<ImDatabase> dbProvider) {
    return new ChatModule_FriendDao$data_releaseFactory(dbProvider);
  }

  public static FriendDao friendDao$data_release(ImDatabase db) {
    // A null from ChatModule is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.friendDao$data_release(db));
  }
}
