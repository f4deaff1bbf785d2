/*
 * Empty marker class; it declares no members and holds no state.
 */
package hilt_aggregated_deps;

public class _kx_share_SharePosterViewModel_HiltModules_BindsModule {
}
