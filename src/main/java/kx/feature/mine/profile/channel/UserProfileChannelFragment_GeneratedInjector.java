/*
 * Declares the method a Hilt component implements to inject UserProfileChannelFragment.
 */
package kx.feature.mine.profile.channel;

public interface UserProfileChannelFragment_GeneratedInjector {
  void injectUserProfileChannelFragment(UserProfileChannelFragment userProfileChannelFragment);
}
