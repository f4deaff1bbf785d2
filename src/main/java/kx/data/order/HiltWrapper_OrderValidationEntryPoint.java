/*
 * Declares no members of its own; it only extends OrderValidationEntryPoint.
 */
package kx.data.order;

public interface HiltWrapper_OrderValidationEntryPoint extends OrderValidationEntryPoint {
}
