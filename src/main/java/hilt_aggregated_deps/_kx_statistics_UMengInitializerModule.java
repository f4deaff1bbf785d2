/*
 * Empty public class carrying no fields, methods or logic at all.
 */
package hilt_aggregated_deps;

public class _kx_statistics_UMengInitializerModule {
}
