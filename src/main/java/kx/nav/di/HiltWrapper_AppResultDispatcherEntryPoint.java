/*
 * Exposes AppResultDispatcherEntryPoint under this wrapper type without adding any members.
 */
package kx.nav.di;

public interface HiltWrapper_AppResultDispatcherEntryPoint extends AppResultDispatcherEntryPoint {
}
