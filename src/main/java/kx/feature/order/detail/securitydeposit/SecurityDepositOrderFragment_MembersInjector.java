/*
 * Sets the wechatService field of a SecurityDepositOrderFragment. injectMembers takes a
 * WechatService from the stored provider and passes it to the static injectWechatService, which
 * assigns the field.
 */
package kx.feature.order.detail.securitydeposit;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

public final class SecurityDepositOrderFragment_MembersInjector implements MembersInjector<SecurityDepositOrderFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public SecurityDepositOrderFragment_MembersInjector(
      Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  /**
   * Returns a new injector each time, each bound to the provider given here.
   */
  public static MembersInjector<SecurityDepositOrderFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new SecurityDepositOrderFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(SecurityDepositOrderFragment instance) {
    // The provider is asked on each call, so injecting two fragments asks it twice.
    injectWechatService(instance, wechatServiceProvider.get());
  }

  /**
   * Writes the field directly, so wechatService must stay visible from this package and not become
   * private.
   */
  public static void injectWechatService(SecurityDepositOrderFragment instance,
      WechatService wechatService) {
    instance.wechatService = wechatService;
  }
}
