/*
 * Creates PaymentMethodStateAdapter objects for Dagger. The factory holds providers for
 * WechatMiniProgram and WechatService, and get takes one of each and passes them to newInstance,
 * which calls the adapter's constructor, so each get returns a new adapter. create wraps the
 * providers, and newInstance takes values already in hand.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.wechat.WechatMiniProgram;
import kx.wechat.WechatService;

// 这里是paymentMethod的StateAdapter
public final class PaymentMethodStateAdapter_Factory implements Factory<PaymentMethodStateAdapter> {
  private final Provider<WechatMiniProgram> wechatMiniProgramProvider;

  private final Provider<WechatService> wechatServiceProvider;

  public PaymentMethodStateAdapter_Factory(
      Provider<WechatMiniProgram> wechatMiniProgramProvider,
      Provider<WechatService> wechatServiceProvider) {
    this.wechatMiniProgramProvider = wechatMiniProgramProvider;
    this.wechatServiceProvider = wechatServiceProvider;
  }

  @Override
  public PaymentMethodStateAdapter get() {
    // The mini program comes first, matching the constructor's parameter order.
    return newInstance(wechatMiniProgramProvider.get(), wechatServiceProvider.get());
  }

  public static PaymentMethodStateAdapter_Factory create(
      Provider<WechatMiniProgram> wechatMiniProgramProvider,
      Provider<WechatService> wechatServiceProvider) {
    return new PaymentMethodStateAdapter_Factory(wechatMiniProgramProvider, wechatServiceProvider);
  }

  public static PaymentMethodStateAdapter newInstance(WechatMiniProgram wechatMiniProgram,
      WechatService wechatService) {
    return new PaymentMethodStateAdapter(wechatMiniProgram, wechatService);
  }
}
