/*
 * Fills the wechatService field of a WithdrawRecordsFragment during Dagger member injection.
 */
package kx.feature.funds.withdraw;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

public final class WithdrawRecordsFragment_MembersInjector implements MembersInjector<WithdrawRecordsFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public WithdrawRecordsFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<WithdrawRecordsFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new WithdrawRecordsFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(WithdrawRecordsFragment instance) {
    // Reads a fresh value from the provider on each injection and passes it to the static setter.
    // That setter can also be called alone, for example to put a chosen WechatService into the
    // fragment.
    injectWechatService(instance, wechatServiceProvider.get());
  }

  public static void injectWechatService(WithdrawRecordsFragment instance,
      WechatService wechatService) {
    instance.wechatService = wechatService;
  }
}
