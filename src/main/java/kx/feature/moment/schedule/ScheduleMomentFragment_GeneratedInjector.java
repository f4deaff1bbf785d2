/*
 * Declares the one method Hilt calls to inject dependencies into ScheduleMomentFragment.
 */
package kx.feature.moment.schedule;

/**
 * 定时动态 Fragment 注入接口。
 */
public interface ScheduleMomentFragment_GeneratedInjector {
  void injectScheduleMomentFragment(ScheduleMomentFragment scheduleMomentFragment);
}
