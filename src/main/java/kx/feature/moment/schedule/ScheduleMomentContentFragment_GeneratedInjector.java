/*
 * Declares the one method Hilt calls to inject dependencies into ScheduleMomentContentFragment.
 */
package kx.feature.moment.schedule;

/**
 * 定时动态内容页 Fragment 注入接口。
 */
public interface ScheduleMomentContentFragment_GeneratedInjector {
  void injectScheduleMomentContentFragment(
      ScheduleMomentContentFragment scheduleMomentContentFragment);
}
