/*
 * Sets the wechatMiniProgram field of a CertificationResultFragment that already exists, instead
 * of passing it through a constructor. injectMembers reads the provider on each call and delegates
 * to the static injectWechatMiniProgram, which writes the field directly, so that field must not
 * be private.
 */
package kx.feature.merchant.certification;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.wechat.WechatMiniProgram;

public final class CertificationResultFragment_MembersInjector implements MembersInjector<CertificationResultFragment> {
  private final Provider<WechatMiniProgram> wechatMiniProgramProvider;

  public CertificationResultFragment_MembersInjector(
      Provider<WechatMiniProgram> wechatMiniProgramProvider) {
    this.wechatMiniProgramProvider = wechatMiniProgramProvider;
  }

  public static MembersInjector<CertificationResultFragment> create(
      Provider<WechatMiniProgram> wechatMiniProgramProvider) {
    return new CertificationResultFragment_MembersInjector(wechatMiniProgramProvider);
  }

  @Override
  public void injectMembers(CertificationResultFragment instance) {
    injectWechatMiniProgram(instance, wechatMiniProgramProvider.get());
  }

  /**
   * Each call overwrites any value already held in the field.
   */
  public static void injectWechatMiniProgram(CertificationResultFragment instance,
      WechatMiniProgram wechatMiniProgram) {
    instance.wechatMiniProgram = wechatMiniProgram;
  }
}
