/*
 * Supplies WechatService by handing a DefaultWechat to WechatModule. get resolves the
 * DefaultWechat provider on each call, and the static method forwards it to the module's INSTANCE,
 * turning a null result into a NullPointerException.
 */
package kx.wechat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.wechat.WechatService;
import kx.wechat.interal.DefaultWechat;

public final class WechatModule_WechatService$wechat_releaseFactory implements Factory<WechatService> {
  private final Provider<DefaultWechat> wechatProvider;

  public WechatModule_WechatService$wechat_releaseFactory(Provider<DefaultWechat> wechatProvider) {
    this.wechatProvider = wechatProvider;
  }

  @Override
  public WechatService get() {
    return wechatService$wechat_release(wechatProvider.get());
  }

  public static WechatModule_WechatService$wechat_releaseFactory create(
      Provider<DefaultWechat> wechatProvider) {
    return new WechatModule_WechatService$wechat_releaseFactory(wechatProvider);
  }

  public static WechatService wechatService$wechat_release(DefaultWechat wechat) {
    return Preconditions.checkNotNullFromProvides(WechatModule.INSTANCE.wechatService$wechat_release(wechat));
  }
}
