/*
 * Declares the one method a Dagger component implements to inject a UserProfileRoleFragment.
 */
package kx.feature.mine.profile.role;

// 用户角色Fragment
public interface UserProfileRoleFragment_GeneratedInjector {
  void injectUserProfileRoleFragment(UserProfileRoleFragment userProfileRoleFragment);
}
