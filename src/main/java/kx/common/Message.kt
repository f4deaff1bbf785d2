/*
 * Tags a TextContent as either a normal or an error message.
 */
package kx.common

sealed class Message(val message: TextContent) {
    class Normal(message: TextContent) : Message(message)
    class Error(message: TextContent) : Message(message)
}
