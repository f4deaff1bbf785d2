/*
 * Builds DefaultNoticeRepository objects for Dagger around a NoticeApi taken from one stored
 * provider.
 */
package kx.data.system;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.remote.NoticeApi;

public final class DefaultNoticeRepository_Factory implements Factory<DefaultNoticeRepository> {
  private final Provider<NoticeApi> noticeApiProvider;

  public DefaultNoticeRepository_Factory(Provider<NoticeApi> noticeApiProvider) {
    this.noticeApiProvider = noticeApiProvider;
  }

  @Override
  public DefaultNoticeRepository get() {
    // Resolves the NoticeApi on each call and passes it to newInstance, so each get() constructs a
    // new repository.
    return newInstance(noticeApiProvider.get());
  }

  public static DefaultNoticeRepository_Factory create(Provider<NoticeApi> noticeApiProvider) {
    return new DefaultNoticeRepository_Factory(noticeApiProvider);
  }

  public static DefaultNoticeRepository newInstance(NoticeApi noticeApi) {
    return new DefaultNoticeRepository(noticeApi);
  }
}
