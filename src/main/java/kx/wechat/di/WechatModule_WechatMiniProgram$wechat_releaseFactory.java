/*
 * Supplies WechatMiniProgram, derived by WechatModule from a DefaultWechat. get draws the
 * DefaultWechat from its provider on every call and forwards it through the static method. That
 * method can also be called directly with an existing DefaultWechat, and it throws a
 * NullPointerException if the module returns null.
 */
package kx.wechat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.wechat.WechatMiniProgram;
import kx.wechat.interal.DefaultWechat;

public final class WechatModule_WechatMiniProgram$wechat_releaseFactory implements Factory<WechatMiniProgram> {
  private final Provider<DefaultWechat> wechatProvider;

  public WechatModule_WechatMiniProgram$wechat_releaseFactory(
      Provider<DefaultWechat> wechatProvider) {
    this.wechatProvider = wechatProvider;
  }

  @Override
  public WechatMiniProgram get() {
    return wechatMiniProgram$wechat_release(wechatProvider.get());
  }

  public static WechatModule_WechatMiniProgram$wechat_releaseFactory create(
      Provider<DefaultWechat> wechatProvider) {
    return new WechatModule_WechatMiniProgram$wechat_releaseFactory(wechatProvider);
  }

  public static WechatMiniProgram wechatMiniProgram$wechat_release(DefaultWechat wechat) {
    return Preconditions.checkNotNullFromProvides(WechatModule.INSTANCE.wechatMiniProgram$wechat_release(wechat));
  }
}
