/*
 * Declares no members, so implementing it means implementing HistoryRepositoryEntryPoint alone.
 */
package kx.permission.data;

public interface HiltWrapper_HistoryRepositoryEntryPoint extends HistoryRepositoryEntryPoint {
}
