/*
 * Declares the single method through which a UserIndexFragment receives its injected dependencies.
 */
package kx.feature.user;

public interface UserIndexFragment_GeneratedInjector {
  void injectUserIndexFragment(UserIndexFragment userIndexFragment);
}
