package kx.feature.auth;

/**
 * Interface for injecting in {@link AuthActivity}.
 */
public interface AuthActivity_GeneratedInjector {
  /**
   * Injects the given {@link AuthActivity}.
   */
  void injectAuthActivity(AuthActivity authActivity);
}
