/*
 * Declares the single method through which a UserMomentFragment receives its injected
 * dependencies.
 */
package kx.feature.user;

public interface UserMomentFragment_GeneratedInjector {
  void injectUserMomentFragment(UserMomentFragment userMomentFragment);
}
