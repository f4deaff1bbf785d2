/*
 * Declares the method a Hilt component implements to inject UserProfileBrithYearFragment.
 */
package kx.feature.mine.profile.birth;

public interface UserProfileBrithYearFragment_GeneratedInjector {
  void injectUserProfileBrithYearFragment(UserProfileBrithYearFragment userProfileBrithYearFragment);
}
