/*
 * Supplies WechatAuth by asking WechatModule to derive it from a DefaultWechat. get takes a
 * DefaultWechat from its provider on every call and passes it to the static method, which throws a
 * NullPointerException if the module returns null.
 */
package kx.wechat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.wechat.WechatAuth;
import kx.wechat.interal.DefaultWechat;

public final class WechatModule_WechatAuth$wechat_releaseFactory implements Factory<WechatAuth> {
  private final Provider<DefaultWechat> wechatProvider;

  public WechatModule_WechatAuth$wechat_releaseFactory(Provider<DefaultWechat> wechatProvider) {
    this.wechatProvider = wechatProvider;
  }

  @Override
  public WechatAuth get() {
    return wechatAuth$wechat_release(wechatProvider.get());
  }

  public static WechatModule_WechatAuth$wechat_releaseFactory create(
      Provider<DefaultWechat> wechatProvider) {
    return new WechatModule_WechatAuth$wechat_releaseFactory(wechatProvider);
  }

  public static WechatAuth wechatAuth$wechat_release(DefaultWechat wechat) {
    return Preconditions.checkNotNullFromProvides(WechatModule.INSTANCE.wechatAuth$wechat_release(wechat));
  }
}
