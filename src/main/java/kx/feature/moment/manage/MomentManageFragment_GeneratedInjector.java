/*
 * Declares the one method Hilt calls to inject dependencies into MomentManageFragment.
 */
package kx.feature.moment.manage;

/**
 * 动态管理 Fragment 注入接口。
 */
public interface MomentManageFragment_GeneratedInjector {
  void injectMomentManageFragment(MomentManageFragment momentManageFragment);
}
