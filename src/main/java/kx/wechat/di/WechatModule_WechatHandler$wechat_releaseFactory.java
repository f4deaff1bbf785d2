/*
 * Supplies the WechatHandler, built by WechatModule from a DefaultWechat. get resolves the
 * DefaultWechat provider on each call, and the static method forwards it to the module's INSTANCE,
 * rejecting a null result with a NullPointerException.
 */
package kx.wechat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.wechat.interal.DefaultWechat;
import kx.wechat.interal.WechatHandler;

public final class WechatModule_WechatHandler$wechat_releaseFactory implements Factory<WechatHandler> {
  private final Provider<DefaultWechat> wechatProvider;

  public WechatModule_WechatHandler$wechat_releaseFactory(Provider<DefaultWechat> wechatProvider) {
    this.wechatProvider = wechatProvider;
  }

  @Override
  public WechatHandler get() {
    return wechatHandler$wechat_release(wechatProvider.get());
  }

  public static WechatModule_WechatHandler$wechat_releaseFactory create(
      Provider<DefaultWechat> wechatProvider) {
    return new WechatModule_WechatHandler$wechat_releaseFactory(wechatProvider);
  }

  public static WechatHandler wechatHandler$wechat_release(DefaultWechat wechat) {
    return Preconditions.checkNotNullFromProvides(WechatModule.INSTANCE.wechatHandler$wechat_release(wechat));
  }
}
