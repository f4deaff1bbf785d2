/*
 * Runtime exception carrying an optional TextContent, whose toString becomes the exception
 * message, or null when absent. The String and Int constructors wrap their argument in TextContent
 * first.
 */
package kx.common

class MessageException(
    val content: TextContent? = null,
    cause: Throwable? = null
) : RuntimeException(content?.toString(), cause) {
    constructor(
        message: String,
        cause: Throwable? = null
    ) : this(
        content = TextContent(message),
        cause = cause
    )

    constructor(
        message: Int,
        cause: Throwable? = null
    ) : this(
        content = TextContent(message),
        cause = cause
    )
}
