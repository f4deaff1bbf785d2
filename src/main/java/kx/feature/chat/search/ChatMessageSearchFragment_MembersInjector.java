/*
 * Fills the wechatService field of a ChatMessageSearchFragment from a held WechatService provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectWechatService, which can also be called alone.
 */
package kx.feature.chat.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

/**
 * 搜索聊天内消息
 */
public final class ChatMessageSearchFragment_MembersInjector implements MembersInjector<ChatMessageSearchFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public ChatMessageSearchFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<ChatMessageSearchFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new ChatMessageSearchFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(ChatMessageSearchFragment instance) {
    injectWechatService(instance, wechatServiceProvider.get());
  }

  public static void injectWechatService(ChatMessageSearchFragment instance,
      WechatService wechatService) {
    // The field is written directly, so it must stay visible from this package, and no null check
    // is made.
    instance.wechatService = wechatService;
  }
}
