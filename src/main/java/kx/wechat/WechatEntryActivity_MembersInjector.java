/*
 * Supplies a WechatEntryActivity with its WechatHandler by writing the field directly.
 * injectMembers takes a value from the provider on each call and delegates to injectWechatHandler,
 * which overwrites whatever the field held before.
 */
package kx.wechat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.interal.WechatHandler;

public final class WechatEntryActivity_MembersInjector implements MembersInjector<WechatEntryActivity> {
  private final Provider<WechatHandler> wechatHandlerProvider;

  public WechatEntryActivity_MembersInjector(Provider<WechatHandler> wechatHandlerProvider) {
    this.wechatHandlerProvider = wechatHandlerProvider;
  }

  public static MembersInjector<WechatEntryActivity> create(
      Provider<WechatHandler> wechatHandlerProvider) {
    return new WechatEntryActivity_MembersInjector(wechatHandlerProvider);
  }

  @Override
  public void injectMembers(WechatEntryActivity instance) {
    injectWechatHandler(instance, wechatHandlerProvider.get());
  }

  public static void injectWechatHandler(WechatEntryActivity instance,
      WechatHandler wechatHandler) {
    // Plain field assignment, so wechatHandler must be visible from this package.
    instance.wechatHandler = wechatHandler;
  }
}
