/*
 * Fills MineQrCodeFragment's injectable fields. The injector keeps providers for MessageService
 * and WechatShare. injectMembers fetches one value from each and writes it into the fragment
 * through the static inject methods, message service first. The static setters also let a
 * component assign the fields directly, without an injector instance.
 */
package kx.feature.mine.qrcode;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.wechat.WechatShare;

// 我的二维码fragment
public final class MineQrCodeFragment_MembersInjector implements MembersInjector<MineQrCodeFragment> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<WechatShare> wechatShareProvider;

  public MineQrCodeFragment_MembersInjector(Provider<MessageService> messageServiceProvider,
      Provider<WechatShare> wechatShareProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.wechatShareProvider = wechatShareProvider;
  }

  public static MembersInjector<MineQrCodeFragment> create(
      Provider<MessageService> messageServiceProvider,
      Provider<WechatShare> wechatShareProvider) {
    return new MineQrCodeFragment_MembersInjector(messageServiceProvider, wechatShareProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same fragment twice can replace the
   * objects set the first time.
   */
  @Override
  public void injectMembers(MineQrCodeFragment instance) {
    injectMessageService(instance, messageServiceProvider.get());
    injectWechatShare(instance, wechatShareProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the fragment's field is reachable from
   * this package.
   */
  public static void injectMessageService(MineQrCodeFragment instance,
      MessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectWechatShare(MineQrCodeFragment instance, WechatShare wechatShare) {
    instance.wechatShare = wechatShare;
  }
}
