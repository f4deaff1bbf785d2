/*
 * Supplies ImDatabase, a database separate from ChatDatabase, built by ChatModule.INSTANCE from
 * the Context the provider returns. get() holds no instance, so whether one database is shared
 * depends on how the component scopes this binding.
 */
package kx.data.chat.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.chat.local.ImDatabase;

public final class ChatModule_ImDatabase$data_releaseFactory implements Factory<ImDatabase> {
  private final Provider<Context> contextProvider;

  public ChatModule_ImDatabase$data_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImDatabase get() {
    return imDatabase$data_release(contextProvider.get());
  }

  public static ChatModule_ImDatabase$data_releaseFactory create(
      Provider<Context> contextProvider) {
    return new ChatModule_ImDatabase$data_releaseFactory(contextProvider);
  }

  public static ImDatabase imDatabase$data_release(Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.imDatabase$data_release(context));
  }
}
