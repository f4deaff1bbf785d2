/*
 * Declares one hook that injects a PermissionPurposeActivity's dependencies.
 */
package kx.permission;

public interface PermissionPurposeActivity_GeneratedInjector {
  void injectPermissionPurposeActivity(PermissionPurposeActivity activity);
}
