/*
 * Fills a MineFragment's wechatService and kxLocation fields from two Providers held since
 * construction. injectMembers pulls one value from each Provider and hands it to the static
 * setters, which a component can also call directly with values it already has.
 */
package kx.feature.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.location.KXLocation;
import kx.wechat.WechatService;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<WechatService> wechatServiceProvider;

  private final Provider<KXLocation> kxLocationProvider;

  public MineFragment_MembersInjector(Provider<WechatService> wechatServiceProvider,
      Provider<KXLocation> kxLocationProvider) {
    this.wechatServiceProvider = wechatServiceProvider;
    this.kxLocationProvider = kxLocationProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<WechatService> wechatServiceProvider,
      Provider<KXLocation> kxLocationProvider) {
    return new MineFragment_MembersInjector(wechatServiceProvider, kxLocationProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Each get() fetches a value at injection time, so the Provider's scoping decides whether the
    // fragment receives a shared or a fresh instance. WechatService is assigned before KXLocation.
    injectWechatService(instance, wechatServiceProvider.get());
    injectKxLocation(instance, kxLocationProvider.get());
  }

  public static void injectWechatService(MineFragment instance, WechatService wechatService) {
    instance.wechatService = wechatService;
  }

  public static void injectKxLocation(MineFragment instance, KXLocation kxLocation) {
    instance.kxLocation = kxLocation;
  }
}
