/*
 * Supplies WechatTools, obtained from WechatModule for a given DefaultWechat. get resolves the
 * DefaultWechat provider on each call and forwards it through the static method, which throws a
 * NullPointerException if the module returns null.
 */
package kx.wechat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.wechat.WechatTools;
import kx.wechat.interal.DefaultWechat;

public final class WechatModule_WechatTools$wechat_releaseFactory implements Factory<WechatTools> {
  private final Provider<DefaultWechat> wechatProvider;

  public WechatModule_WechatTools$wechat_releaseFactory(Provider<DefaultWechat> wechatProvider) {
    this.wechatProvider = wechatProvider;
  }

  @Override
  public WechatTools get() {
    return wechatTools$wechat_release(wechatProvider.get());
  }

  public static WechatModule_WechatTools$wechat_releaseFactory create(
      Provider<DefaultWechat> wechatProvider) {
    return new WechatModule_WechatTools$wechat_releaseFactory(wechatProvider);
  }

  public static WechatTools wechatTools$wechat_release(DefaultWechat wechat) {
    return Preconditions.checkNotNullFromProvides(WechatModule.INSTANCE.wechatTools$wechat_release(wechat));
  }
}
