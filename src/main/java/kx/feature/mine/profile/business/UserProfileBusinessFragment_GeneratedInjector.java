/*
 * Declares the method a Hilt component implements to inject UserProfileBusinessFragment.
 */
package kx.feature.mine.profile.business;

public interface UserProfileBusinessFragment_GeneratedInjector {
  void injectUserProfileBusinessFragment(UserProfileBusinessFragment userProfileBusinessFragment);
}
