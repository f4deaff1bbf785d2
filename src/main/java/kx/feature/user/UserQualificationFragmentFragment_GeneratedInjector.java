/*
 * Declares the single method through which a UserQualificationFragmentFragment receives its
 * injected dependencies.
 */
package kx.feature.user;

public interface UserQualificationFragmentFragment_GeneratedInjector {
  void injectUserQualificationFragmentFragment(
      UserQualificationFragmentFragment userQualificationFragmentFragment);
}
