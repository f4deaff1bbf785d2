/*
 * Adds no members, so any Hilt component implementing it simply gains RouteEntryPoint's methods.
 */
package kx.route;

public interface HiltWrapper_RouteEntryPoint extends RouteEntryPoint {
}
