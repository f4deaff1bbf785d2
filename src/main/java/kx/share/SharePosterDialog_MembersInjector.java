/*
 * Fills the wechatShare field of an existing SharePosterDialog. injectMembers asks the stored
 * provider for a value each time it runs and hands it to the static injectWechatShare. That method
 * writes the field directly, so the field cannot be private.
 */
package kx.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatShare;

public final class SharePosterDialog_MembersInjector implements MembersInjector<SharePosterDialog> {
  private final Provider<WechatShare> wechatShareProvider;

  public SharePosterDialog_MembersInjector(Provider<WechatShare> wechatShareProvider) {
    this.wechatShareProvider = wechatShareProvider;
  }

  public static MembersInjector<SharePosterDialog> create(
      Provider<WechatShare> wechatShareProvider) {
    return new SharePosterDialog_MembersInjector(wechatShareProvider);
  }

  @Override
  public void injectMembers(SharePosterDialog instance) {
    injectWechatShare(instance, wechatShareProvider.get());
  }

  /**
   * Static so a caller already holding a WechatShare can set it without a provider.
   */
  public static void injectWechatShare(SharePosterDialog instance, WechatShare wechatShare) {
    instance.wechatShare = wechatShare;
  }
}
