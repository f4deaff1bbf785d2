/*
 * Declares the one method Hilt calls to inject dependencies into ImportantNoticeDialog.
 */
package kx.feature.notice;

/**
 * 重要公告弹窗注入接口。
 */
public interface ImportantNoticeDialog_GeneratedInjector {
  void injectImportantNoticeDialog(ImportantNoticeDialog importantNoticeDialog);
}
