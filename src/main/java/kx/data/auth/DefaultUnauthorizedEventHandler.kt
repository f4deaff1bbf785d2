/*
 * Relays auth events to eventStream subscribers, and notify launches each emit on its own
 * coroutine so callers never suspend.
 */
package kx.data.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kx.common.AuthEvent
import kx.common.AuthEventHandler

class DefaultUnauthorizedEventHandler : AuthEventHandler {

    /**
     * There is no replay, so events sent while nobody collects are lost. Emits launched separately
     * on Default have no guaranteed order.
     */
    private val _eventStream = MutableSharedFlow<AuthEvent>()
    override val eventStream: SharedFlow<AuthEvent> = _eventStream.asSharedFlow()
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun notify(event: AuthEvent) {
        scope.launch {
            _eventStream.emit(event)
        }
    }
}
