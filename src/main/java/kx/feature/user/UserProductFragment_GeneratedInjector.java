/*
 * Declares the single method through which a UserProductFragment receives its injected
 * dependencies.
 */
package kx.feature.user;

public interface UserProductFragment_GeneratedInjector {
  void injectUserProductFragment(UserProductFragment userProductFragment);
}
