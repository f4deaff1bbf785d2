/*
 * Empty marker class with no fields, methods or behavior of its own.
 */
package hilt_aggregated_deps;

public class _kx_system_informon_InformOnTypeFragment_GeneratedInjector {
}
