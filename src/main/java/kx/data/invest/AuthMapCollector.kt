/*
 * Converts each upstream AuthState into its isAuthorized flag and emits that flag to the wrapped
 * Boolean collector.
 */
package kx.data.invest

import kotlinx.coroutines.flow.FlowCollector
import kx.common.AuthState

class AuthMapCollector<T>(
	val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((((value as AuthState)).isAuthorized))
    }
}
