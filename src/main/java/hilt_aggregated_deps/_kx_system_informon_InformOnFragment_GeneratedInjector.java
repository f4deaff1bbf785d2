/*
 * Empty marker class with nothing to call, construct or configure inside.
 */
package hilt_aggregated_deps;

public class _kx_system_informon_InformOnFragment_GeneratedInjector {
}
