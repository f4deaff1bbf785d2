/*
 * Builds ShareViewModel instances from seven dependencies: user, system and chat repositories, a
 * WechatShare, an AuthStateProvider, a Context and a SavedStateHandle. The constructor and create
 * only store the seven providers. Each get call pulls a value from each provider, in constructor
 * order, and forwards them to newInstance, the one place that calls the view model's constructor.
 * Nothing is cached, so each get builds a separate view model. Adding or reordering a constructor
 * parameter means changing the fields, both builders and the forwarding call together.
 */
package kx.share;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.chat.ChatRepository;
import kx.data.system.SystemRepository;
import kx.data.user.UserRepository;
import kx.wechat.WechatShare;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WechatShare> wechatShareProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, yet it still holds a Provider of
   * AuthStateProvider rather than the provider object itself.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShareViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<WechatShare> wechatShareProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.wechatShareProvider = wechatShareProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShareViewModel get() {
    // Providers are queried left to right; if one throws, the later providers are never called and
    // no view model is created.
    return newInstance(userRepositoryProvider.get(), wechatShareProvider.get(), systemRepositoryProvider.get(), chatRepositoryProvider.get(), authStateProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<WechatShare> wechatShareProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShareViewModel_Factory(userRepositoryProvider, wechatShareProvider, systemRepositoryProvider, chatRepositoryProvider, authStateProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Static so a caller that already has all seven values can build the view model without wrapping
   * them in providers.
   */
  public static ShareViewModel newInstance(UserRepository userRepository,
      WechatShare wechatShare, SystemRepository systemRepository, ChatRepository chatRepository,
      AuthStateProvider authStateProvider, Context context, SavedStateHandle savedStateHandle) {
    return new ShareViewModel(userRepository, wechatShare, systemRepository, chatRepository, authStateProvider, context, savedStateHandle);
  }
}
