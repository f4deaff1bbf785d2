/*
 * Declares the one method a Dagger component implements to inject a NicknameEditFragment.
 */
package kx.feature.mine.settings;

// 昵称编辑fragment
public interface NicknameEditFragment_GeneratedInjector {
  void injectNicknameEditFragment(NicknameEditFragment nicknameEditFragment);
}
