/*
 * Sets the wechatService field of a SettingsFragment from a held provider. Dagger calls
 * injectMembers on a fragment it did not construct; injectWechatService also lets a caller assign
 * a service directly.
 */
package kx.feature.mine.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatService;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  public SettingsFragment_MembersInjector(Provider<WechatService> wechatServiceProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<WechatService> wechatServiceProvider) {
    return new SettingsFragment_MembersInjector(wechatServiceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each call asks the provider again, so whether fragments share one service is up to the
    // provider.
    injectWechatService(instance, wechatServiceProvider.get());
  }

  public static void injectWechatService(SettingsFragment instance, WechatService wechatService) {
    // This assigns the field directly, so the field cannot be private.
    instance.wechatService = wechatService;
  }
}
