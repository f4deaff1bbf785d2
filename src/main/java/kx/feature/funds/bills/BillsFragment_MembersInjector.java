/*
 * Fills in the WechatService of a BillsFragment that already exists. injectMembers takes one value
 * from the provider and passes it to the static injectWechatService, which assigns the fragment's
 * field directly.
 */
package kx.feature.funds.bills;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

public final class BillsFragment_MembersInjector implements MembersInjector<BillsFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public BillsFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<BillsFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new BillsFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(BillsFragment instance) {
    // The provider is read on every call, so each injected fragment gets whatever the provider
    // returns at that moment.
    injectWechatService(instance, wechatServiceProvider.get());
  }

  public static void injectWechatService(BillsFragment instance, WechatService wechatService) {
    // This direct assignment needs the field to be non-private and visible from this package.
    instance.wechatService = wechatService;
  }
}
