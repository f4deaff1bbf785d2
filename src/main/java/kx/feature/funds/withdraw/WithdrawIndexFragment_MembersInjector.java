/*
 * Fills the wechatService field of a WithdrawIndexFragment during Dagger member injection.
 */
package kx.feature.funds.withdraw;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

public final class WithdrawIndexFragment_MembersInjector implements MembersInjector<WithdrawIndexFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public WithdrawIndexFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<WithdrawIndexFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new WithdrawIndexFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(WithdrawIndexFragment instance) {
    // Takes a value from the provider on each call and passes it to the static setter. That setter
    // can also be used alone to assign the field directly, and it overwrites any earlier value.
    injectWechatService(instance, wechatServiceProvider.get());
  }

  public static void injectWechatService(WithdrawIndexFragment instance,
      WechatService wechatService) {
    instance.wechatService = wechatService;
  }
}
