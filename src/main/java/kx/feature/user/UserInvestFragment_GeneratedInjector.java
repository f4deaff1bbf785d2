/*
 * Declares the single method through which a UserInvestFragment receives its injected
 * dependencies.
 */
package kx.feature.user;

public interface UserInvestFragment_GeneratedInjector {
  void injectUserInvestFragment(UserInvestFragment userInvestFragment);
}
