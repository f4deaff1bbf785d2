package kx.feature.auth;

/**
 * Interface for injecting in {@link VerificationCodeFragment}.
 */
public interface VerificationCodeFragment_GeneratedInjector {
  /**
   * Injects the given {@link VerificationCodeFragment}.
   */
  void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment);
}
