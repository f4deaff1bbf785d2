/*
 * Declares the single method through which a RemarkFragment receives its injected dependencies.
 */
package kx.feature.user;

public interface RemarkFragment_GeneratedInjector {
  void injectRemarkFragment(RemarkFragment remarkFragment);
}
