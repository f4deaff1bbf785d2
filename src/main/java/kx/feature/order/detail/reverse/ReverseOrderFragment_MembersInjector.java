/*
 * Sets the wechatService field of a ReverseOrderFragment. injectMembers asks the stored provider
 * for a WechatService and hands it to the static injectWechatService, which writes the field.
 */
package kx.feature.order.detail.reverse;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

public final class ReverseOrderFragment_MembersInjector implements MembersInjector<ReverseOrderFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public ReverseOrderFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<ReverseOrderFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new ReverseOrderFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(ReverseOrderFragment instance) {
    // The provider is asked once per injected fragment, so each injectMembers call may supply a
    // different WechatService.
    injectWechatService(instance, wechatServiceProvider.get());
  }

  /**
   * The field is written directly, so it must stay non-private for this assignment to compile.
   */
  public static void injectWechatService(ReverseOrderFragment instance,
      WechatService wechatService) {
    instance.wechatService = wechatService;
  }
}
