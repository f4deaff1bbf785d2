/*
 * Empty public class; its body declares no members of any kind.
 */
package hilt_aggregated_deps;

public class _kx_share_ShareViewModel_HiltModules_KeyModule {
}
