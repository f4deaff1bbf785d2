/*
 * Supplies WechatShare, obtained from WechatModule for a given DefaultWechat. get resolves the
 * DefaultWechat provider on each call and forwards it through the static method, which throws a
 * NullPointerException if the module returns null.
 */
package kx.wechat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.wechat.WechatShare;
import kx.wechat.interal.DefaultWechat;

public final class WechatModule_WechatShare$wechat_releaseFactory implements Factory<WechatShare> {
  private final Provider<DefaultWechat> wechatProvider;

  public WechatModule_WechatShare$wechat_releaseFactory(Provider<DefaultWechat> wechatProvider) {
    this.wechatProvider = wechatProvider;
  }

  @Override
  public WechatShare get() {
    return wechatShare$wechat_release(wechatProvider.get());
  }

  public static WechatModule_WechatShare$wechat_releaseFactory create(
      Provider<DefaultWechat> wechatProvider) {
    return new WechatModule_WechatShare$wechat_releaseFactory(wechatProvider);
  }

  public static WechatShare wechatShare$wechat_release(DefaultWechat wechat) {
    return Preconditions.checkNotNullFromProvides(WechatModule.INSTANCE.wechatShare$wechat_release(wechat));
  }
}
