/*
 * Declares the hook through which a CreateMomentFragment receives its injected members.
 */
package kx.feature.moment.create;

public interface CreateMomentFragment_GeneratedInjector {
  void injectCreateMomentFragment(CreateMomentFragment createMomentFragment);
}
