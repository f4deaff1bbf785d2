/*
 * Supplies a NoticeApi, the dependency of DefaultNoticeRepository's factory, by passing an
 * ApiCreator from its stored provider to SystemModule.INSTANCE's noticeApi$data_release.
 */
package kx.data.system.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.system.remote.NoticeApi;
import kx.network.ApiCreator;

public final class SystemModule_NoticeApi$data_releaseFactory implements Factory<NoticeApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public SystemModule_NoticeApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public NoticeApi get() {
    // The ApiCreator is looked up on every call, not once at construction.
    return noticeApi$data_release(apiCreatorProvider.get());
  }

  public static SystemModule_NoticeApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new SystemModule_NoticeApi$data_releaseFactory(apiCreatorProvider);
  }

  public static NoticeApi noticeApi$data_release(ApiCreator apiCreator) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.noticeApi$data_release(apiCreator));
  }
}
