/*
 * Declares the hook through which a CreateSeekFragment receives its injected dependencies.
 */
package kx.feature.seek.create;

public interface CreateSeekFragment_GeneratedInjector {
  void injectCreateSeekFragment(CreateSeekFragment createSeekFragment);
}
