/*
 * Declares the hook through which the fragment's Hilt component fills in the fragment's injected
 * fields.
 */
package kx.feature.order.apply.platform;

public interface ApplyPlatformFragment_GeneratedInjector {
  void injectApplyPlatformFragment(ApplyPlatformFragment applyPlatformFragment);
}
