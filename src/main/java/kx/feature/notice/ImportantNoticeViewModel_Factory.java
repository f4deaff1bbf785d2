/*
 * Builds ImportantNoticeViewModel instances for Hilt from one notice repository provider. Each get
 * call reads the provider and passes the repository to newInstance.
 */
package kx.feature.notice;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.NoticeRepository;

/**
 * 重要公告 ViewModel 的 Hilt 工厂。
 */
public final class ImportantNoticeViewModel_Factory implements Factory<ImportantNoticeViewModel> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  public ImportantNoticeViewModel_Factory(Provider<NoticeRepository> noticeRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  @Override
  public ImportantNoticeViewModel get() {
    // The provider is read on every call, so each get returns a new view model.
    return newInstance(noticeRepositoryProvider.get());
  }

  public static ImportantNoticeViewModel_Factory create(
      Provider<NoticeRepository> noticeRepositoryProvider) {
    return new ImportantNoticeViewModel_Factory(noticeRepositoryProvider);
  }

  /**
   * Static, so code holding the repository can build the view model without a factory instance.
   */
  public static ImportantNoticeViewModel newInstance(NoticeRepository noticeRepository) {
    return new ImportantNoticeViewModel(noticeRepository);
  }
}
