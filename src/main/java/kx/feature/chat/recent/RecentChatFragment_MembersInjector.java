/*
 * Sets a RecentChatFragment's wechatService field from a Provider. create or the constructor
 * stores the provider, and injectMembers asks it for a WechatService on every call and passes that
 * value to the static setter, which writes the field directly.
 */
package kx.feature.chat.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

public final class RecentChatFragment_MembersInjector implements MembersInjector<RecentChatFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public RecentChatFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<RecentChatFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new RecentChatFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(RecentChatFragment instance) {
    // Each injection calls get() afresh, so the provider alone decides whether fragments share one
    // WechatService.
    injectWechatService(instance, wechatServiceProvider.get());
  }

  /**
   * The field must be visible from this package for the direct assignment below to compile.
   */
  public static void injectWechatService(RecentChatFragment instance,
      WechatService wechatService) {
    instance.wechatService = wechatService;
  }
}
