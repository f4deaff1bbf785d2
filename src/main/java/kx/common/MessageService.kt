/*
 * Exposes messages as a SharedFlow. The Int and String overloads of error and message wrap their
 * argument in TextContent and forward to the abstract TextContent versions that implementers
 * supply.
 */
package kx.common

import kotlinx.coroutines.flow.SharedFlow

interface MessageService {
    val messageStream: SharedFlow<Message>

    fun error(message: Int) {
        error(TextContent(message))
    }

    fun error(message: String) {
        error(TextContent(message))
    }

    fun error(message: TextContent)

    fun message(message: Int) {
        message(TextContent(message))
    }

    fun message(message: String) {
        message(TextContent(message))
    }

    fun message(message: TextContent)
}
