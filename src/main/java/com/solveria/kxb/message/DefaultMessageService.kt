/*
 * Publishes error and normal messages to a shared stream that subscribers collect. Each call
 * launches its own coroutine on a Default-dispatcher scope, so callers return at once without
 * suspending. Because the scope uses a SupervisorJob, one failed emit does not cancel the others.
 */
package com.solveria.kxb.message

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent

@Singleton
class DefaultMessageService @Inject constructor() : MessageService {

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Has no replay and no buffer, so messages sent while nobody is collecting are dropped, and
     * emit waits until every current subscriber has taken the value.
     */
    private val _messageStream = MutableSharedFlow<Message>()

    override val messageStream: SharedFlow<Message> = _messageStream.asSharedFlow()

    override fun error(message: TextContent) {
        // Each message has its own coroutine, so two quick calls may reach subscribers in either
        // order.
        scope.launch {
            _messageStream.emit(Message.Error(message))
        }
    }

    override fun message(message: TextContent) {
        scope.launch {
            _messageStream.emit(Message.Normal(message))
        }
    }

}
