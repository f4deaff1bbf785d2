package kx.feature.auth;

/**
 * Interface for injecting in {@link SignInFragment}.
 */
public interface SignInFragment_GeneratedInjector {
  /**
   * Injects the given {@link SignInFragment}.
   */
  void injectSignInFragment(SignInFragment signInFragment);
}
