/*
 * Declares the single method through which a UserSeekFragment receives its injected dependencies.
 */
package kx.feature.user;

public interface UserSeekFragment_GeneratedInjector {
  void injectUserSeekFragment(UserSeekFragment userSeekFragment);
}
