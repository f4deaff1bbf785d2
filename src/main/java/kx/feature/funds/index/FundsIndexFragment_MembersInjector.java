/*
 * Fills the wechatService field of a FundsIndexFragment during Dagger member injection.
 * injectMembers hands the value to the static setter, which can also be called alone to set the
 * field directly.
 */
package kx.feature.funds.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

public final class FundsIndexFragment_MembersInjector implements MembersInjector<FundsIndexFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public FundsIndexFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<FundsIndexFragment> create(Provider<WechatService> wechatServiceProvider) {
    return new FundsIndexFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(FundsIndexFragment instance) {
    // Each call reads a fresh value from the provider, so whether fragments share one
    // WechatService depends only on how that provider is scoped.
    injectWechatService(instance, wechatServiceProvider.get());
  }

  public static void injectWechatService(FundsIndexFragment instance, WechatService wechatService) {
    instance.wechatService = wechatService;
  }
}
