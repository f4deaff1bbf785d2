/*
 * Declares the method a Hilt component implements to inject dependencies into UserProfileActivity.
 */
package kx.feature.mine.profile;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
