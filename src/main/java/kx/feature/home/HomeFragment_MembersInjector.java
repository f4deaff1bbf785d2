/*
 * Dagger members injector that fills HomeFragment's wechatMiniProgram field after the fragment
 * already exists. create wraps a provider, and each injectMembers call takes one instance from it
 * and passes it to the static setter.
 */
package kx.feature.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatMiniProgram;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<WechatMiniProgram> wechatMiniProgramProvider;

  public HomeFragment_MembersInjector(Provider<WechatMiniProgram> wechatMiniProgramProvider) {
    this.wechatMiniProgramProvider = wechatMiniProgramProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<WechatMiniProgram> wechatMiniProgramProvider) {
    return new HomeFragment_MembersInjector(wechatMiniProgramProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is queried on every injection rather than once at construction, so whether
    // instances are shared is up to the provider.
    injectWechatMiniProgram(instance, wechatMiniProgramProvider.get());
  }

  public static void injectWechatMiniProgram(HomeFragment instance,
      WechatMiniProgram wechatMiniProgram) {
    // Plain field write, so the field must be visible from this package and not private.
    instance.wechatMiniProgram = wechatMiniProgram;
  }
}
