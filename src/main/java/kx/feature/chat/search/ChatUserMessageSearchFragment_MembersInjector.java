/*
 * Fills the wechatService field of a ChatUserMessageSearchFragment from a held WechatService
 * provider. injectMembers fetches a value from the provider on each call and hands it to the
 * static injectWechatService, which callers may also use directly.
 */
package kx.feature.chat.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

/**
 * 搜索聊天内用户消息
 */
public final class ChatUserMessageSearchFragment_MembersInjector implements MembersInjector<ChatUserMessageSearchFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public ChatUserMessageSearchFragment_MembersInjector(
      Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<ChatUserMessageSearchFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new ChatUserMessageSearchFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(ChatUserMessageSearchFragment instance) {
    injectWechatService(instance, wechatServiceProvider.get());
  }

  public static void injectWechatService(ChatUserMessageSearchFragment instance,
      WechatService wechatService) {
    // The field is written directly, so it must stay visible from this package, and a null value
    // is stored as is.
    instance.wechatService = wechatService;
  }
}
