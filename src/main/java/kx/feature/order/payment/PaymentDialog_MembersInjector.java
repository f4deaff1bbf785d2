/*
 * Dagger members injector that sets PaymentDialog's wechatTools field. injectMembers takes one
 * WechatTools from the provider and passes it to the static injectWechatTools, which assigns it
 * directly.
 */
package kx.feature.order.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatTools;

public final class PaymentDialog_MembersInjector implements MembersInjector<PaymentDialog> {
  private final Provider<WechatTools> wechatToolsProvider;

  public PaymentDialog_MembersInjector(Provider<WechatTools> wechatToolsProvider) {
    this.wechatToolsProvider = wechatToolsProvider;
  }

  public static MembersInjector<PaymentDialog> create(Provider<WechatTools> wechatToolsProvider) {
    return new PaymentDialog_MembersInjector(wechatToolsProvider);
  }

  @Override
  public void injectMembers(PaymentDialog instance) {
    // The provider is queried on each injection, not once when the injector is created.
    injectWechatTools(instance, wechatToolsProvider.get());
  }

  public static void injectWechatTools(PaymentDialog instance, WechatTools wechatTools) {
    instance.wechatTools = wechatTools;
  }
}
