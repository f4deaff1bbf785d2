/*
 * Fills the wechatService field of a ChatSearchFragment from a held WechatService provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectWechatService, which can also be called alone.
 */
package kx.feature.chat.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

/**
 * 搜索聊天
 */
public final class ChatSearchFragment_MembersInjector implements MembersInjector<ChatSearchFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public ChatSearchFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<ChatSearchFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new ChatSearchFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(ChatSearchFragment instance) {
    injectWechatService(instance, wechatServiceProvider.get());
  }

  public static void injectWechatService(ChatSearchFragment instance,
      WechatService wechatService) {
    // The field is written directly, so it must stay visible from this package, with no null
    // check.
    instance.wechatService = wechatService;
  }
}
