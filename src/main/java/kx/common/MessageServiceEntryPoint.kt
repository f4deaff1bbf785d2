/*
 * Module-internal accessor interface that exposes a MessageService instance.
 */
package kx.common

internal interface MessageServiceEntryPoint {
    val messageService: MessageService
}
