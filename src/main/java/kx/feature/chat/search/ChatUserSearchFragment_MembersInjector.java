/*
 * Fills the wechatService field of a ChatUserSearchFragment from a held WechatService provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectWechatService, which can also be called alone.
 */
package kx.feature.chat.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

/**
 * 搜索聊天用户
 */
public final class ChatUserSearchFragment_MembersInjector implements MembersInjector<ChatUserSearchFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public ChatUserSearchFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<ChatUserSearchFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new ChatUserSearchFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(ChatUserSearchFragment instance) {
    injectWechatService(instance, wechatServiceProvider.get());
  }

  public static void injectWechatService(ChatUserSearchFragment instance,
      WechatService wechatService) {
    // The field is written directly, so it must stay visible from this package, and no null check
    // is made.
    instance.wechatService = wechatService;
  }
}
