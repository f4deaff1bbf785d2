/*
 * Empty marker class with nothing to call, construct or configure inside.
 */
package hilt_aggregated_deps;

public class _kx_share_ShareTargetRecommendFragment_GeneratedInjector {
}
