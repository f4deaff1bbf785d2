/*
 * Declares the method a Hilt component implements to inject UserProfileQualificationFragment.
 */
package kx.feature.mine.profile.qualification;

public interface UserProfileQualificationFragment_GeneratedInjector {
  void injectUserProfileQualificationFragment(UserProfileQualificationFragment userProfileQualificationFragment);
}
